// Stand-in for Jetpack Compose's PointerEvent as a gesture node receives it (renamed internal): the pointer changes of one frame.
package unnamed;

import java.util.List;

public class PointerFrame {
    public final List<?> changes;

    public PointerFrame(List<?> changes) {
        this.changes = changes;
    }
}
