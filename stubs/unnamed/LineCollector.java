// Stand-in for Jetpack Compose's AlignmentLines of a layout node (renamed internal): the positions of the alignment lines reported by its children, a line reported twice merged as the line says.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LineCollector {
    public final Map<AlignmentRef, Integer> lines = new HashMap<>();

    /** Adds one child's position of a line (its coordinator is not used: nothing is measured here). */
    public void addLine(AlignmentRef line, int position, Object coordinator) {
        Integer known = lines.get(line);
        lines.put(line, known == null ? position : line.merge(known, position));
    }
}
