// Stand-in for the per-subscription step of a Compose snapshot-flow manager's apply observer (renamed internal): when an applied snapshot changed anything, each waiting subscription's continuation is collected so the caller resumes it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class NotifyTask {
    public final Set changed;
    public final Object owner;
    public final ObjectValueHolder collected;

    public NotifyTask(Set changed, Object owner, ObjectValueHolder collected, int defaults) {
        this.changed = changed;
        this.owner = owner;
        this.collected = collected;
    }

    public void accept(Object subscription) {
        if (changed.isEmpty()) {
            return;
        }
        List list = (List) collected.value;
        if (list == null) {
            list = new ArrayList();
            collected.value = list;
        }
        list.add(subscription);
    }
}
