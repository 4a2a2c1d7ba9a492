/*
 * Maps segment keys to entries that record each segment's position, cumulative start offset and
 * size. The constructor sums the sizes in list order to assign offsets. resizeSegment changes one
 * entry's size and then shifts the stored offset of every entry at or past its old offset. It does
 * this by scanning the hash table's control bytes directly.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentOffsetIndex {
    public final ArrayList<SegmentInfo> segments;
    public int position;
    public final int startIndex;
    public final ArrayList ranges;
    public final MutableIntObjectTable offsetMap;
    public final LazyHolder lazyEntries;

    public SegmentOffsetIndex(int startIndex, ArrayList<SegmentInfo> segments) {
        this.segments = segments;
        this.startIndex = startIndex;
        // A negative start index goes to ArgumentUtils.throwIllegalArgument; the fields assigned
        // above are already set by then.
        if (startIndex < 0) {
            ArgumentUtils.throwIllegalArgument("Invalid start index");
        }

        this.ranges = new ArrayList<>();
        MutableIntObjectTable offsetMap = new MutableIntObjectTable();
        int offset = 0;
        int size = this.segments.size();
        // Offsets are running totals: sizes 3, 5 and 2 give offsets 0, 3 and 8.
        for (int i = 0; i < size; i++) {
            SegmentInfo segment = this.segments.get(i);
            SegmentEntry rangeEntry = new SegmentEntry(i, offset, segment.size);
            offset += segment.size;
            offsetMap.put(segment.key, rangeEntry);
        }
        this.offsetMap = offsetMap;

        // The lazy holder wraps a TaskRunner2 that holds a reference back to this index.
        TaskRunner2 runner = new TaskRunner2(0, this);
        LazyHolder holder = new LazyHolder(runner);
        this.lazyEntries = holder;
    }

    public final boolean resizeSegment(int key, int newSize) {
        IntObjectTable map = offsetMap;
        SegmentEntry entry = (SegmentEntry) map.get(key);
        if (entry == null) {
            return false;
        }
        int oldBaseOffset = entry.offset;
        int oldSize = entry.size;
        entry.size = newSize;
        int delta = newSize - oldSize;
        // With no change in size, no offset needs to move.
        if (delta == 0) {
            return true;
        }

        // Scan the occupied slots group by group and shift every entry that lies after the resized one.
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Each long holds eight one-byte control bytes. slotCount is the index of the last group
        // this loop visits.
        int slotCount = metadata.length - 2;
        if (slotCount < 0) {
            return true;
        }

        int groupIndex = 0;
        while (true) {
            long group = metadata[groupIndex];
            // The mask has every high bit set only when each byte is an empty or deleted marker
            // (bit 7 set, bit 0 clear). Such groups hold no occupied slot and are skipped.
            if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                // For the group at slotCount this gives 7, and for earlier groups it gives 8.
                // After that last group is scanned, the method returns at the slots check below.
                int slots = 8 - (~(groupIndex - slotCount) >>> 31);
                for (int slot = 0; slot < slots; slot++) {
                    // A control byte below 128 marks an occupied slot, whose value sits at
                    // groupIndex * 8 + slot.
                    if ((group & 0xFF) < 128) {
                        Object rawEntry = values[(groupIndex << 3) + slot];
                        SegmentEntry current = (SegmentEntry) rawEntry;
                        int baseOffset = current.offset;
                        // The test uses >=, so an entry at the same old offset, such as a
                        // zero-size segment, is shifted too. With offsets 0, 3 and 8, growing the
                        // segment at 3 by 2 moves 8 to 10 and leaves 0 alone.
                        if (baseOffset >= oldBaseOffset && current != entry) {
                            int newOffset = baseOffset + delta;
                            // A shift that would make an offset negative leaves that entry
                            // unchanged.
                            if (newOffset >= 0) {
                                current.offset = newOffset;
                            }
                        }
                    }
                    group >>= 8;
                }
                if (slots != 8) {
                    return true;
                }
            }
            if (groupIndex == slotCount) {
                return true;
            }
            groupIndex++;
        }
    }
}
