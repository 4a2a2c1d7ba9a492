// Stand-in for Jetpack Compose's SlotWriter (renamed internal): writes groups and slots of the slot table.
package unnamed;

import java.util.Arrays;

/**
 * Groups are stored GROUP_FIELDS ints each: key, node flag, parent, size, data start. Slots are a
 * plain array; the group gap is kept at the end (gapLength free group entries).
 */
public class ExecContext {
    public static final int GROUP_FIELDS = 5;

    public int[] groups;
    public Object[] slots;
    public int parent = -1;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int slotsEnd;
    public int nodeCount;
    public int insertCount;
    public int gapLength;

    public ExecContext(int[] groups, Object[] slots, int groupCount, int slotCount) {
        this.groups = groups != null ? groups : new int[0];
        this.slots = slots != null ? slots : new Object[0];
        this.gapLength = capacity() - groupCount;
        this.currentGroupEnd = groupCount;
        this.slotsEnd = slotCount;
    }

    public ExecContext() {
        this(new int[0], new Object[0], 0, 0);
    }

    /** Number of group entries the groups array has room for. */
    public int capacity() {
        return groups.length / GROUP_FIELDS;
    }

    public int groupCount() {
        return capacity() - gapLength;
    }

    /** Physical address of a group index (the gap is at the end, so they are the same). */
    public int groupAddress(int index) {
        return index;
    }

    /** Physical address of a slot index. */
    public int slotAddress(int index) {
        return index;
    }

    /** First data slot of the group at address; the slots end for an address past the last group. */
    public int dataStart(int[] groups, int address) {
        if (address >= groupCount()) {
            return slotsEnd;
        }
        return groups[address * GROUP_FIELDS + 4];
    }

    /** Where the data of the group before address ends, i.e. the data start of the group at address. */
    public int dataEnd(int[] groups, int address) {
        return dataStart(groups, address);
    }

    /** Brings the bookkeeping back in line with the tables: the gap follows the last group. */
    public void refresh() {
        int count = 0;
        for (int i = 0; i < capacity(); i++) {
            if (groups[i * GROUP_FIELDS + 3] > 0) count = i + 1;
        }
        gapLength = capacity() - count;
    }

    /** Ends the current group: the cursor moves past it to its parent. */
    public void complete() {
        currentGroup = currentGroupEnd;
        currentSlot = currentSlotEnd;
        if (parent >= 0) {
            parent = parentOf(parent);
        }
        currentGroupEnd = parent >= 0 ? parent + Math.max(1, groups[parent * GROUP_FIELDS + 3]) : groupCount();
        currentSlotEnd = slotsEnd;
    }

    public int parentOf(int index) {
        if (index < 0 || index >= groupCount()) return -1;
        return groups[index * GROUP_FIELDS + 2];
    }

    /** Removes len slots from start; the data of groups after group shifts back. */
    public void removeSlots(int start, int len, int group) {
        if (len <= 0) return;
        System.arraycopy(slots, start + len, slots, start, slotsEnd - start - len);
        Arrays.fill(slots, slotsEnd - len, slotsEnd, null);
        slotsEnd -= len;
        for (int g = group + 1; g < groupCount(); g++) {
            groups[g * GROUP_FIELDS + 4] -= len;
        }
    }

    /** Moves the cursor to the group at index. */
    public void seek(int index) {
        currentGroup = index;
        currentSlot = dataStart(groups, groupAddress(index));
    }

    /** The group index a marker points at. */
    public int locate(SlotMarker marker) {
        return marker.location;
    }

    /** Writes value at the current slot and advances past it, growing the slots when full. */
    public void push(Object value) {
        if (currentSlot >= slots.length) {
            slots = Arrays.copyOf(slots, Math.max(16, slots.length * 2));
        }
        slots[currentSlot++] = value;
        if (currentSlot > slotsEnd) slotsEnd = currentSlot;
    }

    /** Whether index lies inside the current parent group. */
    public boolean indexInParent(int index) {
        if (parent < 0) return index >= 0 && index <= groupCount();
        return index > parent && index < parent + groups[parent * GROUP_FIELDS + 3];
    }

    /** Whether the group at index is a node group. */
    public boolean isNode(int index) {
        return index >= 0 && index < groupCount() && groups[index * GROUP_FIELDS + 1] != 0;
    }
}
