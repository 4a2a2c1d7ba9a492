// Stand-in for Jetpack Compose's window insets listener of a host view (renamed internal): the insets animations running, the insets values of each type, and the rectangle rulers with their bounds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InsetsListener {
    /** The insets animations now running. */
    public final List<Object> animations = new ArrayList<>();
    /** The insets values (InsetsValues) of each insets type of InsetsRulers.types. */
    public final PropertySet insetsByType = new PropertySet();
    /** The bounds (a MutableState2 of a Rect) of each entry of rulerSets, by the same index. */
    public final NodeList rulerBounds = new NodeList(new Object[16]);
    public final NodeList rulerSets = new NodeList(new Object[16]);

    public InsetsListener() {
        for (InsetsType type : InsetsRulers.types) {
            insetsByType.put(type, new InsetsValues(type.toString()));
        }
    }
}
