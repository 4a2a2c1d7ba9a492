// Stand-in for Compose text's LocaleList (renamed internal): an ordered list of TextLocale.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class TextLocaleList extends AbstractList<TextLocale> {
    /** Stands for LocaleList.Companion, from which the current list is read. */
    public static final TextLocaleList companion = new TextLocaleList(java.util.Collections.emptyList());

    public final List<TextLocale> locales;

    public TextLocaleList(List<TextLocale> locales) {
        this.locales = locales;
    }

    @Override
    public TextLocale get(int index) {
        return this.locales.get(index);
    }

    @Override
    public int size() {
        return this.locales.size();
    }
}
