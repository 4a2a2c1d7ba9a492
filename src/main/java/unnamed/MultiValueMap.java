package unnamed;

public final class MultiValueMap {
    public final PropertySet map;

    public MultiValueMap(PropertySet map) {
        this.map = map;
    }

    /**
     * Pops the last list element under the null key, or removes and returns a lone value; an
     * absent key gives null. After a pop an empty list is removed and a one-element list collapses
     * to its bare value: [a, b] returns b and leaves a.
     */
    public static final Object removeFirstValue(PropertySet set) {
        Object itemOrList = set.get(null);
        if (itemOrList == null) {
            return null;
        }
        if (itemOrList instanceof ValueList) {
            ValueList list = (ValueList) itemOrList;
            if (list.isEmpty()) {
                MeasureKind.throwNoSuchElement("List is empty.");
                return null;
            }
            Object result = list.get(list.size - 1);
            list.removeAt(list.size - 1);
            // getClass makes a null element fail with NullPointerException before it is returned.
            result.getClass();
            if (list.isEmpty()) {
                set.remove(null);
            }
            if (list.size == 1) {
                set.put(null, list.first());
            }
            return result;
        }
        set.remove(null);
        return itemOrList;
    }

    /**
     * An empty set returns the shared EMPTY_ITEM; otherwise a new list receives each stored
     * ValueList spliced in and each single value appended, in slot order.
     */
    public static final ValueList collectValues(PropertySet set) {
        if (set.isEmpty()) {
            return EmptyValues.EMPTY_ITEM;
        }
        ValueList list = new ValueList();
        Object[] objArr = set.values;
        long[] jArr = set.metadata;
        int i2 = jArr.length - 2;
        if (i2 >= 0) {
            int i3 = 0;
            // walk the metadata groups, eight control bytes each, and visit the occupied slots
            while (true) {
                long j = jArr[i3];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // For groups before the last, i3 - i2 is negative and i4 is 8; at i3 == i2 the
                    // shift yields 1, so i4 is 7 and that shorter pass ends the walk.
                    int i4 = 8 - ((~(i3 - i2)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i3 << 3) + i5];
                            if (obj instanceof ValueList) {
                                list.addAll((ValueList) obj);
                            } else {
                                obj.getClass();
                                list.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i3 == i2) {
                    break;
                }
                i3++;
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof MultiValueMap) && this.map.equals(((MultiValueMap) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
