// Stand-in for Jetpack Compose's inner coordinator's LookaheadDelegate (renamed internal): the lookahead side of a layout node's innermost coordinator; no lookahead measuring is done here, so no alignment line is reported and each asked-for line stays unspecified.
package unnamed;

import java.util.HashMap;

public class ModifierLayer extends LookaheadMarker implements LayerDelegate {
    public final NodeCoordinator coordinator;
    /** The lines asked for, with the position found (Integer.MIN_VALUE: unspecified). */
    public final HashMap<AlignmentRef, Integer> cachedAlignmentLines = new HashMap<>();

    public ModifierLayer(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public int calculateAlignmentLine(AlignmentRef alignmentLine) {
        Integer line = cachedAlignmentLines.get(alignmentLine);
        if (line == null) {
            line = Integer.MIN_VALUE;
            cachedAlignmentLines.put(alignmentLine, line);
        }
        return line;
    }
}
