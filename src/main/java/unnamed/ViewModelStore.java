package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds screen models by key in a LinkedHashMap and clears them all together.
 */
public final class ViewModelStore {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        // Working from a copy and emptying the map before calling each model's clear means a clear
        // that changes the map cannot disturb the iteration.
        Map snapshot = MapUtils.toMap(linkedHashMap);
        linkedHashMap.clear();
        Iterator it = snapshot.values().iterator();
        while (it.hasNext()) {
            ((ScreenModel) it.next()).clear();
        }
    }

    @Override
    public final String toString() {
        String name = ViewModelStore.class.getSimpleName();
        if (name == null) {
            name = "ViewModelStore";
        }
        int hashCode = hashCode();
        Checks.checkRadix(16);
        // The hash is written in hex; for example, 255 gives "ff", producing text like
        // "ViewModelStore@ff(keys=[...])".
        String num = Integer.toString(hashCode, 16);
        return new StringBuilder(name).append("@").append(num).append("(keys=").append(CollectionUtils.toList((Iterable) this.map.keySet())).append(")").toString();
    }
}
