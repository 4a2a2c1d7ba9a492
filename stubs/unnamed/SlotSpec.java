// Stand-in for the description of one slot of a Jetpack Compose slot-based layout (renamed internal): callers only count them to size the slots they make.
package unnamed;

public final class SlotSpec {
}
