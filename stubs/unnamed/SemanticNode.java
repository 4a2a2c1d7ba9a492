// Stand-in for Jetpack Compose's SemanticsNode as its sort comparator sees it (renamed internal): a node of the semantics tree and its configuration.
package unnamed;

public class SemanticNode {
    public final SemanticsConfiguration config;

    public SemanticNode(SemanticsConfiguration config) {
        this.config = config;
    }
}
