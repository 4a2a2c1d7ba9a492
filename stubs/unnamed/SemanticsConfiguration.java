// Stand-in for Jetpack Compose's SemanticsConfiguration (renamed internal): a node's semantics, here whether it clears the semantics of its descendants.
package unnamed;

public class SemanticsConfiguration {
    public boolean isClearingSemantics;
}
