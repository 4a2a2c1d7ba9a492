// Stand-in for Jetpack Compose's indirect pointer event (renamed internal): the changes of one batch of indirect touches.
package unnamed;

import java.util.List;

public class TouchBatch {
    public final List<?> changes;

    public TouchBatch(List<?> changes) {
        this.changes = changes;
    }
}
