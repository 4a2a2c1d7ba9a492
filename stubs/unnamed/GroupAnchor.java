// Stand-in for Compose's Anchor (renamed internal): a slot-table group position kept valid across edits.
package unnamed;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return this.location != Integer.MIN_VALUE;
    }
}
