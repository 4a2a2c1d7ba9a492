/*
 * Holds dirty, flushing and enabled flags along with a PropertySet, and clearAll walks the set's
 * slot metadata before emptying it.
 */
package unnamed;

public final class SetCleaner
implements StateHolder {
    public boolean dirty;
    public boolean flushing;
    public boolean enabled = true;
    public final PropertySet map = new PropertySet();

    public final void clearAll() {
        PropertySet map = this.map;
        Object[] elements = map.values;
        long[] metadata = map.metadata;
        // Each metadata long packs eight one-byte slot codes; a group's elements start at index
        // group*8, and a byte below 128 marks an occupied slot.
        int last = metadata.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups that contain at least one occupied slot are visited.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // With last = length - 2, every earlier group gives ~(negative) >>> 31 = 0, so
                    // count is 8; at group == last, ~0 >>> 31 is 1, so count is 7 and the walk
                    // then stops.
                    int count = 8 - (~(group - last) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xFFL & slots) < 128L) {
                            Object element = elements[(group << 3) + slot];
                            if (element instanceof ValueList) {
                                ValueList items = (ValueList) element;
                                Object[] content = items.content;
                                int size = items.size;
                                for (int index = 0; index < size; index++) {
                                    Object item = content[index];
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == last) {
                    break;
                }
                group++;
            }
        }
        // The set is cleared in every case, including when the metadata is too short to walk.
        map.clear();
    }
}
