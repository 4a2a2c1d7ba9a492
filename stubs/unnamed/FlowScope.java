// Stand-in for Jetpack Compose's MutableInteractionSource (renamed internal): where interactions (press, hover, focus...) of a component are emitted; compared by identity.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FlowScope {
    /** The interactions emitted so far, in order. */
    public final List<Object> interactions = new ArrayList<>();

    public FlowScope() {
    }

    /** tryEmit: records the interaction. */
    public boolean emit(Object interaction) {
        interactions.add(interaction);
        return true;
    }
}
