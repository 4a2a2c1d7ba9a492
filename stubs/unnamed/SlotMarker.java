// Stand-in for Jetpack Compose's Anchor (renamed internal): a marker that tracks a group's position in the slot table.
package unnamed;

public class SlotMarker {
    /** The group index this marker points at; negative when the group was removed. */
    public int location;

    public SlotMarker(int location) {
        this.location = location;
    }
}
