// Stand-in for Kotlin's AbstractList (renamed internal): a read-only list whose size comes from getSize().
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList<Object> {
    public final int kind;

    public BaseList(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
