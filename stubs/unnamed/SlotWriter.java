// Stand-in for Jetpack Compose's SlotWriter (renamed internal): a slot table being edited, its groups (5 ints each: key, group info, parent anchor, size, data anchor) and the slots they own. Here the table has no gaps: a group's index is its address.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SlotWriter {
    public int[] groups;
    public Object[] slots;
    public int groupCount;
    public int slotCount;
    /** The group being written into (-1 at the root). */
    public int parentIndex = -1;
    /** The slot the next write goes to. */
    public int currentSlot;
    public boolean closed;
    /** Slot writes deferred per group (none unless a caller records them). */
    public HashMap<Integer, SlotOffset> slotOffsets;
    public HashMap<Integer, Object> sourceInformationMap;
    public final ArrayList<SlotMarker> anchors = new ArrayList<>();

    public SlotWriter(int[] groups, Object[] slots, int groupCount, int slotCount) {
        this.groups = groups;
        this.slots = slots;
        this.groupCount = groupCount;
        this.slotCount = slotCount;
    }

    public int groupCount() {
        return groupCount;
    }

    /** The group an anchor marks. */
    public int anchorIndex(SlotMarker anchor) {
        return anchor.location;
    }

    /** The anchor of group index, made the first time it is asked for. */
    public SlotMarker anchorOf(int index) {
        for (SlotMarker marker : anchors) {
            if (marker.location == index) return marker;
        }
        SlotMarker marker = new SlotMarker(index);
        anchors.add(marker);
        return marker;
    }

    /** Where group index lies in groups. */
    public int groupAddress(int index) {
        return index;
    }

    public int addressOf(int index) {
        return groupAddress(index);
    }

    public int parentOf(int[] groups, int index) {
        return groups[groupAddress(index) * 5 + 2];
    }

    public int groupKeyOf(int index) {
        return groups[groupAddress(index) * 5];
    }

    /** The group's object key (the slot after its node slot), or null when it has none. */
    public Object objectKeyOf(int index) {
        int address = groupAddress(index);
        int info = groups[address * 5 + 1];
        if ((info & 0x20000000) == 0) return null;
        return slots[dataAddress(groups[address * 5 + 4] + Integer.bitCount(info >>> 30))];
    }

    public Object sourceInfoOf(int index) {
        return sourceInformationMap != null ? sourceInformationMap.get(index) : null;
    }

    /** The index of the first slot of the group at address; past the last group, the end of the slots. */
    public int dataIndex(int[] groups, int address) {
        return address < this.groupCount ? groups[address * 5 + 4] : this.slotCount;
    }

    /** The first slot of the group's content: after its node, object key and aux slots. */
    public int slotStart(int[] groups, int address) {
        if (address >= this.groupCount) return this.slotCount;
        return dataIndex(groups, address) + Integer.bitCount(groups[address * 5 + 1] >>> 28);
    }

    /** Where slot index lies in slots. */
    public int dataAddress(int index) {
        return index;
    }
}
