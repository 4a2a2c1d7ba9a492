package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The pruning of the stored BLE error history (CatalogHelpers.recordBleError): newest events
 * first, and at most 20 per sensor id, ids compared trimmed and upper-cased (the count that
 * Dispatcher2 kind 11 keeps). The project states no age limit, so nowMs cuts nothing off.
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
        HashMap<String, Integer> counts = new HashMap<>();
        ArrayList<BleErrorEvent> kept = new ArrayList<>();
        for (BleErrorEvent event : sorted) {
            String id = StringUtils.trim(event.sensorId).toString().toUpperCase(Locale.ROOT);
            int count = counts.getOrDefault(id, 0);
            if (count < 20) {
                counts.put(id, count + 1);
                kept.add(event);
            }
        }
        return kept;
    }
}
