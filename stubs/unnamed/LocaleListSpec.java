// Stand-in for Jetpack Compose's LocaleList (renamed internal): the locales of a text, in order; companion stands for its Companion, from which the current list is read.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class LocaleListSpec {
    public static final LocaleListSpec companion = new LocaleListSpec(Collections.emptyList());

    public final List<Locale> locales;

    public LocaleListSpec(List<Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListSpec && locales.equals(((LocaleListSpec) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        return locales.toString();
    }
}
