// Stand-in for Jetpack Compose's modifier-node dispatcher (renamed internal): a node handed to it is told of the change it was queued for.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {
    public final List<BaseProvider> dispatched = new ArrayList<>();

    public void dispatch(BaseProvider node) {
        dispatched.add(node);
    }
}
