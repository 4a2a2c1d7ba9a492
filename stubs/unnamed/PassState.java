// Stand-in for Jetpack Compose's AlignmentLines (renamed internal): the alignment lines a node reported, where they were used, and whether they must be computed again.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PassState {
    public boolean usedInMeasure;
    public boolean usedInLayout;
    public boolean dirty = true;
    /** The lines (AlignmentRef to Integer position). */
    public final Map values = new HashMap();
    /** The same map under the name the inner coordinator reads. */
    public final Map lines = values;
}
