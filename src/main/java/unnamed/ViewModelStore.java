package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        Map snapshot = kp1.G(linkedHashMap);
        linkedHashMap.clear();
        Iterator it = snapshot.values().iterator();
        while (it.hasNext()) {
            ((mk3) it.next()).a();
        }
    }

    @Override
    public final String toString() {
        String name = ej2.a(ViewModelStore.class).c();
        if (name == null) {
            name = "ViewModelStore";
        }
        int hashCode = hashCode();
        fa1.y(16);
        String num = Integer.toString(hashCode, 16);
        return new StringBuilder(name).append("@").append(num).append("(keys=").append(uz.Z0((Iterable) this.map.keySet())).append(")").toString();
    }
}
