// Stand-in for Jetpack Compose's SemanticsProperties (renamed internal): the keys of semantics properties that callers read.
package unnamed;

public final class SemanticsProps {
    /** Whether the node shows its text substitution (translated text); absent when it has none. */
    public static final SemanticsKey SHOWS_TRANSLATION = new SemanticsKey("IsShowingTextSubstitution");
    /** TraversalIndex: a Float that orders siblings for accessibility traversal (0 when unset). */
    public static final SemanticsKey TRAVERSAL_INDEX = new SemanticsKey("TraversalIndex");

    private SemanticsProps() {
    }
}
