// Stand-in for Jetpack Compose's AlignmentLines (renamed internal): the alignment lines a node reported, where they were used, and whether they must be computed again.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PassState {
    public boolean usedInMeasure;
    public boolean usedInLayout;
    public boolean dirty = true;
    public final Map<AlignmentRef, Integer> lines = new HashMap<>();

    /** Records a line's position, merging with a position already reported for it. */
    public void report(AlignmentRef line, int position) {
        Integer old = lines.get(line);
        lines.put(line, old == null ? position : line.merge(old, position));
    }
}
