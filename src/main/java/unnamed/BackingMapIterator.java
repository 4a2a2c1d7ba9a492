/*
 * Iterates a BackingMap slot by slot using the cursor state kept in BuilderIterator (map, index,
 * lastIndex) and its checkModification and advance calls. Each next call checks for modification,
 * takes the slot at index, records it in lastIndex and then calls advance; only the object built
 * from that slot depends on kind.
 */
package unnamed;

import java.util.Iterator;

/**
 * One iterator over BackingMap for three views: kind 0 yields entry objects, 1 yields keys, and any
 * other kind yields values.
 */
public final class BackingMapIterator extends BuilderIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    public final int kind;

    public BackingMapIterator(BackingMap store, int i) {
        super(store);
        this.kind = i;
    }

    @Override
    public final Object next() {
        Object result = null;
        BackingMap store = null;
        // The three branches differ only in what they build from the slot. Example: with index 2
        // and length 5 the call returns slot 2, sets lastIndex to 2 and index to 3 before advance
        // runs; with index 5 it calls throwNoSuchElement instead.
        switch (this.kind) {
            case 0:
                checkModification();
                int i = this.index;
                store = (BackingMap) this.map;
                if (i < store.length) {
                    this.index = i + 1;
                    this.lastIndex = i;
                    result = new BackingMapEntry(store, i);
                    advance();
                } else {
                    ArgumentUtils.throwNoSuchElement();
                }
                break;
            case 1:
                checkModification();
                int i2 = this.index;
                store = (BackingMap) this.map;
                if (i2 < store.length) {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    result = store.keys[i2];
                    advance();
                } else {
                    ArgumentUtils.throwNoSuchElement();
                }
                break;
            default:
                checkModification();
                int i3 = this.index;
                store = (BackingMap) this.map;
                if (i3 < store.length) {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] values = store.values;
                    // getClass fails with a NullPointerException when the store has no values
                    // array, before any slot is read.
                    values.getClass();
                    result = values[this.lastIndex];
                    advance();
                } else {
                    ArgumentUtils.throwNoSuchElement();
                }
                break;
        }
        return result;
    }
}
