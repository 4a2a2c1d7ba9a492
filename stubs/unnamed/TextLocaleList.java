// Stand-in for Compose text's LocaleList (renamed internal): an ordered list of TextLocale.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class TextLocaleList extends AbstractList<TextLocale> {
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
