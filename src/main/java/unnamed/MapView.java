/*
 * Set view over a `BackingMap`: kind 0 shows the map's entries and any other kind shows its keys.
 * Size, emptiness, `clear` and iteration go straight to the shared map, so changes through the
 * view change the map. Adding through the view is unsupported, and every removing method calls
 * `checkMutable` on the map before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseMutableSet {
    /**
     * 0 for the entry view; any other value gives the key view.
     */
    public final int kind;
    public final BackingMap map;

    public MapView(BackingMap map, int i) {
        super();
        this.kind=i;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0: {
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        elements.getClass();
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry matches only if its key is present and the stored value equals its
                    // value through `areEqual`: with key "a" mapped to 1, the entry ("a", 2) is
                    // not contained.
                    int index = this.map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] objArr = this.map.values;
                        objArr.getClass();
                        if (ObjectsUtil.areEqual(objArr[index], entry.getValue())) {
                            z = true;
                        }
                    }
                }
                return z;
            }
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0: {
                collection.getClass();
                // In the entry view, the whole check is handed to the map's own entry comparison
                // instead of testing elements one by one.
                return this.map.containsAllEntries(collection);
            }
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Mode 0 makes the iterator walk the entries and mode 1 the keys, matching this
                // view's kind.
                return new BackingMapIterator(this.map, 0);
            default:
                return new BackingMapIterator(this.map, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The mutability check runs before any lookup, so removing from a map that
                    // cannot be changed fails even when nothing would match.
                    this.map.checkMutable();
                    int index = this.map.findKey(entry.getKey());
                    if (index >= 0) {
                        Object[] objArr = this.map.values;
                        objArr.getClass();
                        // An entry is removed only when both the key and the value match; a
                        // matching key with a different value is left in place and returns false.
                        if (ObjectsUtil.areEqual(objArr[index], entry.getValue())) {
                            this.map.removeAt(index);
                            return z;
                        }
                    }
                }
                return false;
            }
            default: {
                this.map.checkMutable();
                // In the key view, removal succeeds whenever the key is found, whatever its value.
                int index = this.map.findKey(obj);
                if (index < 0) {
                    z = false;
                } else {
                    this.map.removeAt(index);
                }
                return z;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        switch (this.kind) {
            case 0:
                this.map.checkMutable();
                // Bulk removal and retention use the base set logic, which removes through this
                // view; the mutability check comes first.
                return super.removeAll(elements);
            default:
                this.map.checkMutable();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        switch (this.kind) {
            case 0:
                this.map.checkMutable();
                return super.retainAll(elements);
            default:
                this.map.checkMutable();
                return super.retainAll(elements);
        }
    }
}
