// Stand-in for Compose's SlotTable (renamed internal): the groups (5 ints each: key, group info, parent anchor, size, data anchor) and slots of a composition, with its revision, anchors and source information.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class SlotGroupTable {
    /** Bumped each time a writer changes the table. */
    public int revision;
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    /** Open readers; a table is not written while one is open. */
    public int readers;
    /** The anchors handed out, one per group asked for. */
    public final ArrayList<SlotMarker> anchors = new ArrayList<>();
    /** Source information recorded per group index (absent when the composition records none). */
    public HashMap<Integer, Object> sourceInformationMap;

    public SlotReader openReader() {
        readers++;
        return new SlotReader(this);
    }

    /** The anchor of group index, made the first time it is asked for. */
    public SlotMarker anchor(int index) {
        for (SlotMarker marker : anchors) {
            if (marker.location == index) return marker;
        }
        SlotMarker marker = new SlotMarker(index);
        anchors.add(marker);
        return marker;
    }

    public Object sourceInformationOf(int group) {
        return sourceInformationMap != null ? sourceInformationMap.get(group) : null;
    }
}
