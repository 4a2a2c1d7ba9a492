// Stand-in for Jetpack Compose's deferred slot writes of a group (renamed internal): how many values wait to be written into the group's slots.
package unnamed;

public final class SlotOffset {
    public int count;
}
