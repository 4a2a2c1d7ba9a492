// Stand-in for Jetpack Compose's LookaheadDelegate (renamed internal): the lookahead side of a coordinator, which computes alignment lines for it.
package unnamed;

public interface LayerDelegate {
    int calculateAlignmentLine(AlignmentRef alignmentLine);
}
