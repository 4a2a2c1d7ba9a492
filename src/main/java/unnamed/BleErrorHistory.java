package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The pruning of the stored BLE error history (CatalogHelpers.recordBleError): newest events
 * first, and at most 20 per sensor id, counted by Dispatcher2 kind 11 (ids compared trimmed and
 * upper-cased). The project states no age limit, so nowMs cuts nothing off.
 */
public final class BleErrorHistory {
    private BleErrorHistory() {
    }

    public static List<BleErrorEvent> prune(List<?> events, long nowMs) {
        ArrayList<BleErrorEvent> sorted = new ArrayList<>();
        for (Object event : events) {
            sorted.add((BleErrorEvent) event);
        }
        Collections.sort(sorted, (a, b) -> Long.compare(b.atMs, a.atMs));
        Dispatcher2 allowed = new Dispatcher2(11, new HashMap<String, Integer>());
        ArrayList<BleErrorEvent> kept = new ArrayList<>();
        for (BleErrorEvent event : sorted) {
            if ((Boolean) allowed.invoke(event)) {
                kept.add(event);
            }
        }
        return kept;
    }
}
