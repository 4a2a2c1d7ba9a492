// Stand-in for Jetpack Compose's SlotReader (renamed internal): a reader over a slot table; only passed along by its callers.
package unnamed;

public final class SlotReader {
}
