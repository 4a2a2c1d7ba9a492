/*
 * Keeps the user's ordered choice of sensors in shared preferences as newline-separated ids, and
 * lets a chosen sensor be moved to the front. Ids pass through normalizeSensorId and
 * SensorNames.mergeSensorNames on the way in and out. Every save increments changeCounter, so
 * observers of that flow can reload the order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import tk.gardetor.Applic;

public final class SensorSelectionOrder {
   private static final String PREF_KEY = "dashboard_multi_sensor_selection_order";
   public static final MutableStateFlow2 changeCounter = GraphicsUtils.wrapNullable(0L);

   /**
    * Puts the normalized sensor first and saves the result. It is followed by the selected sensors
    * in saved order, or by the full saved list when none are selected. A blank id only loads the
    * saved list and saves nothing.
    */
   public static void setPrimarySensor(String sensor) {
      String primary = normalizeSensorId(sensor);
      if (primary == null) {
         loadSavedSensors();
         return;
      }
      ArrayList selected = SensorNames.mergeSensorNames(EmptyList.INSTANCE);
      Iterable ordered = selected.isEmpty() ? loadSavedSensors() : resolveSensors(primary, selected);
      ListAccumulator builder = new ListAccumulator();
      builder.add(primary);
      for (String id : (Iterable<String>) ordered) {
         if (!SensorNames.sameSensor(id, primary)) {
            builder.add(id);
         }
      }
      saveSensorOrder(builder);
   }

   /**
    * Prefers the trimmed alias, then the trimmed input; when both are blank or null the result is
    * null. Example: an input of "  abc " with no alias yields "abc".
    */
   public static String normalizeSensorId(String sensor) {
      String alias = SensorNames.aliasFor(sensor);
      if (alias != null) {
         String trimmed = StringUtils.trim(alias).toString();
         if (trimmed != null) {
            if (trimmed.length() <= 0) {
               trimmed = null;
            }
            if (trimmed != null) {
               return trimmed;
            }
         }
      }
      if (sensor != null) {
         String trimmed = StringUtils.trim(sensor).toString();
         if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
         }
      }
      return null;
   }

   /**
    * Reads the stored string with an empty default, splits it on newlines and drops entries that
    * normalize to null.
    */
   public static ArrayList loadSavedSensors() {
      String stored = Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0)
            .getString(PREF_KEY, "");
      Iterable parts = StringUtils.split(stored != null ? stored : "", new String[]{"\n"});
      ArrayList list = new ArrayList<>();
      for (String part : (Iterable<String>) parts) {
         String id = normalizeSensorId(part);
         if (id != null) {
            list.add(id);
         }
      }
      return SensorNames.mergeSensorNames(list);
   }

   /**
    * Returns the selected sensors in their saved order. When none of them are saved, it returns
    * the selected one matching sensor, or else the first selected. Example: saved A, B, C with
    * selected C, A gives A, C. With nothing saved and selected X, Y, sensor Y gives Y and sensor Z
    * gives X.
    */
   public static List resolveSensors(String sensor, ArrayList selectedIds) {
      ArrayList selected = SensorNames.mergeSensorNames(selectedIds);
      // With nothing selected the answer is the sensor itself, or an empty list when it is blank.
      if (selected.isEmpty()) {
         String normalized = normalizeSensorId(sensor);
         if (normalized != null) {
            return java.util.Collections.singletonList(normalized);
         }
         return EmptyList.INSTANCE;
      }
      ArrayList saved = loadSavedSensors();
      ArrayList matches = new ArrayList<>();
      int savedSize = saved.size();
      int searchIndex = 0;
      int savedIndex = 0;
      // keep the saved order of the sensors that are selected
      while (savedIndex < savedSize) {
         Object item = saved.get(savedIndex);
         savedIndex++;
         String savedId = (String) item;
         if (selected.isEmpty()) {
            continue;
         }
         int selectedSize = selected.size();
         int selectedIndex = 0;
         while (selectedIndex < selectedSize) {
            Object candidate = selected.get(selectedIndex);
            selectedIndex++;
            if (SensorNames.sameSensor((String) candidate, savedId)) {
               matches.add(item);
               break;
            }
         }
      }
      if (!matches.isEmpty()) {
         return matches;
      }
      String normalized = normalizeSensorId(sensor);
      int selectedSize = selected.size();
      Object found;
      do {
         if (searchIndex >= selectedSize) {
            found = null;
            break;
         }
         found = selected.get(searchIndex);
         searchIndex++;
      } while (!SensorNames.sameSensor((String) found, normalized));
      String match = (String) found;
      return java.util.Collections.singletonList(match == null ? (String) kotlin.collections.CollectionsKt.first(selected) : match);
   }

   public static void saveSensorOrder(AbstractList order) {
      ArrayList deduped = SensorNames.mergeSensorNames(order);
      Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0).edit()
            .putString(PREF_KEY, kotlin.collections.CollectionsKt.joinToString(deduped, "\n", "", "", -1, "...", null)).apply();
      MutableStateFlow2 counter = changeCounter;
      // The counter moves up by one on every save, even when the stored string is unchanged.
      Long next = ((Number) counter.getValue()).longValue() + 1L;
      counter.setValue(next);
   }
}
