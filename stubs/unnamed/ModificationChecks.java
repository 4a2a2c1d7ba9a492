// Stand-in for Jetpack Compose's slot-table group fields (renamed internal, SlotTableKt): the data anchor of a group, its fifth field in the groups array.
package unnamed;

public final class ModificationChecks {
    private ModificationChecks() {
    }

    /** The index of the group's first data slot. */
    public static int anchorOf(int[] groups, int groupIndex) {
        return groups[groupIndex * ExecContext.GROUP_FIELDS + 4];
    }
}
