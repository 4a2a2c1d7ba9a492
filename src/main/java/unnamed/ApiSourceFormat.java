// Stand-in for the API source's data formats, which the project states nowhere: "outbound_json" reads a JSON array of {"time": ms, "glucose": mg/dL, "rate": mg/dL per minute (optional)}, "gluco_watch_text" one "time glucose [rate]" line per reading.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ApiSourceFormat {
    private ApiSourceFormat() {
    }

    /** The readings of a response body in the given format; an entry that can't be read is skipped. */
    public static List<VirtualReading> parse(String format, String body) {
        List<VirtualReading> points = new ArrayList<>();
        if ("gluco_watch_text".equals(format)) {
            for (String line : body.split("\n")) {
                String[] fields = line.trim().split("\\s+");
                try {
                    float rate = fields.length > 2 ? Float.parseFloat(fields[2]) : 0f;
                    points.add(new VirtualReading(Long.parseLong(fields[0]), Float.parseFloat(fields[1]), Float.NaN, Float.NaN, rate));
                } catch (RuntimeException skipped) {
                    Logger.warn("VirtualGlucose", "unreadable API line: " + line);
                }
            }
            return points;
        }
        try {
            JSONArray array = new JSONArray(body.trim());
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                if (entry == null || !entry.has("time") || !entry.has("glucose")) {
                    continue;
                }
                try {
                    points.add(new VirtualReading(entry.getLong("time"), (float) entry.getDouble("glucose"), Float.NaN, Float.NaN,
                            (float) entry.optDouble("rate", 0.0)));
                } catch (JSONException skipped) {
                    Logger.warn("VirtualGlucose", "unreadable API entry: " + entry);
                }
            }
        } catch (JSONException e) {
            Logger.warn("VirtualGlucose", "unreadable API response: " + e.getMessage());
        }
        return points;
    }
}
