// Stand-in for Compose text's Locale (renamed internal): wraps a platform Locale.
package unnamed;

import java.util.Locale;

public final class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextLocale && this.platformLocale.equals(((TextLocale) other).platformLocale);
    }

    @Override
    public int hashCode() {
        return this.platformLocale.hashCode();
    }

    @Override
    public String toString() {
        return this.platformLocale.toLanguageTag();
    }
}
