package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Gathers the sensors that the glucose history may be loaded for (GlucoseHistoryStore). */
public final class OrchestrationHelper {
    private OrchestrationHelper() {
    }

    /**
     * Adds a non-blank sensor id to the ordered list unless the same id, ignoring case, is
     * there already; seen holds the lower-cased ids added so far.
     */
    public static void addUniqueLowercase(Set<String> seen, List<String> ordered, String sensorId) {
        if (sensorId == null || StringUtils.isBlank(sensorId)) {
            return;
        }
        if (seen.add(sensorId.toLowerCase(Locale.ROOT))) {
            ordered.add(sensorId);
        }
    }
}
