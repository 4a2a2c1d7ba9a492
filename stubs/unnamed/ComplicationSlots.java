// Stand-in for AndroidX Wear watch face's ComplicationSlotsManager (renamed internal; watch-face host not rebuilt): the watch face's complication slots by id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComplicationSlots {
    /** ComplicationEntry by Integer id. */
    public final Map slots = new LinkedHashMap();

    public ComplicationSlots(Iterable<ComplicationEntry> entries) {
        for (ComplicationEntry entry : entries) {
            slots.put(entry.id, entry);
        }
    }
}
