// Stand-in for Jetpack Compose's AlignmentLines of a layout node (renamed internal): the positions of the alignment lines reported by its children, a line reported twice merged as the line says.
package unnamed;

import java.util.Map;

public class LineCollector extends PassState {
    /** The node whose lines these are. */
    public LayoutHost owner;

    /** Adds one child's position of a line (its coordinator is not used: nothing is measured here). */
    public void addLine(AlignmentRef line, int position, Object coordinator) {
        Integer known = (Integer) values.get(line);
        values.put(line, known == null ? position : line.merge(known, position));
    }

    /** The lines a coordinator on the way up from a child reports. */
    public Map<AlignmentRef, Integer> linesOf(NodeCoordinator coordinator) {
        return coordinator.alignmentLines;
    }

    /** The position of one line a coordinator reports. */
    public int lineValue(NodeCoordinator coordinator, AlignmentRef line) {
        return coordinator.alignmentLines.get(line);
    }
}
