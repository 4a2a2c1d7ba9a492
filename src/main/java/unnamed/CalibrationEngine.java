/*
 * Turns a raw sensor glucose value into a calibrated one, using calibration points and a payload
 * synced from the phone, and keeps those payloads in one process-wide map. findCalibration first
 * calls restoreFromPreferences, which fills the map from shared preferences once per process. It
 * then picks a payload by sensor id, or the newest one when no id is given. calibrateValue takes
 * that payload, points (toPoints builds them from a flat array) and FilterSettings, and picks a
 * fitting method by settings.id. It clamps the result, fades it in before the earliest point, and
 * converts it back to the internal unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import tk.gardetor.Applic;

public final class CalibrationEngine {
   public static final CalibrationEngine INSTANCE = new CalibrationEngine();
   /**
    * Keyed by normalizeKey of each payload's sensorId, so a later payload for the same sensor
    * replaces the earlier one; it is filled only by restoreFromPreferences in the code shown.
    */
   public static final ConcurrentHashMap<String, WearCalibrationPayload> calibrations = new ConcurrentHashMap<>();
   /**
    * Counted up each time the phone's calibration is stored here (WearMessageListener), so an open
    * Calibrations list, which reads it, looks its calibration up again.
    */
   public static final ParcelableIntState revision = new ParcelableIntState(0);
   /**
    * Set before loading starts, so a load that throws is logged once and not retried in this
    * process; a missing app context also counts as restored.
    */
   public static volatile boolean restored;

   /**
    * Works in the calibration's unit: converted = raw * display_mmol / sourceUnitMgdlPerUnit, so
    * raw 180 with display_mmol 1 and unit 18 gives 10, and a calibrated 10 goes back to 180 at the
    * end. Returns rawMgdlInternal unchanged when the calibrated result is not finite or not above
    * zero.
    */
   public static float calibrateValue(final float rawMgdlInternal, final long timeMsv2, final float display_mmol, final WearCalibrationPayload cal, FilterSettings settings, final List pts) {
      float unit = (float)cal.sourceUnitMgdlPerUnit;
      float converted = rawMgdlInternal * display_mmol / unit;
      String algorithm = settings.id;
      double value = converted;
      Double one = 1.0;
      int size = pts.size();
      Long earliest = null;
      TrendEstimate prediction;
      // With exactly one point only the offset is applied: a point with sensorValue 9 and
      // referenceValue 10 gives offset 1, so a converted value of 8 becomes 9.
      if (size == 1) {
         double offset = ((CalibrationPoint)kotlin.collections.CollectionsKt.single(pts)).referenceValue - ((CalibrationPoint)kotlin.collections.CollectionsKt.single(pts)).sensorValue;
         prediction = new TrendEstimate(value + offset, Double.valueOf(offset), one, one, "Single-point offset calibration");
      } else {
         // An id that matches no case falls to the recency-weighted OLS, the same as
         // "sane_weighted_ols".
         switch (algorithm) {
            case "sane_weighted_ols":
               prediction = ListArrayUtils.recencyWeightedOls(value, timeMsv2, pts, settings);
               break;
            case "elastic_time_weighted_interpolation":
               prediction = ListArrayUtils.elasticInterpolate(value, timeMsv2, pts, settings);
               break;
            case "xdrip_median_slope":
               prediction = ListArrayUtils.theilSenEstimate(value, timeMsv2, pts, settings);
               break;
            case "adaptive_ensemble": {
               // The ensemble runs all four methods and blends them, with weights set by how far
               // the estimates agree and by how the points lie around the current value.
               Double[] estimates = new Double[4];
               TrendEstimate sane = ListArrayUtils.recencyWeightedOls(value, timeMsv2, pts, settings);
               TrendEstimate xdrip = ListArrayUtils.theilSenEstimate(value, timeMsv2, pts, settings);
               TrendEstimate robust = ListArrayUtils.robustRegression(value, timeMsv2, pts, settings);
               TrendEstimate elastic = ListArrayUtils.elasticInterpolate(value, timeMsv2, pts, settings);
               double saneValue = sane.value;
               double xdripValue = xdrip.value;
               double robustValue = robust.value;
               double elasticValue = elastic.value;
               estimates[0] = saneValue;
               estimates[1] = xdripValue;
               estimates[2] = robustValue;
               estimates[3] = elasticValue;
               List estimateList = ArrayUtils.toList(estimates);
               double center = ListArrayUtils.medianOf(estimateList);
               ArrayList deviations = new ArrayList<>(CollectionUtils2.sizeOrDefault(estimateList, 10));
               Iterator estimateIterator = estimateList.iterator();
               while (estimateIterator.hasNext()) {
                  deviations.add(Double.valueOf(Math.abs(((Number)estimateIterator.next()).doubleValue() - center)));
               }

               // agreement between the four methods, in [0.2, 1.0]
               double spread = kotlin.collections.CollectionsKt.averageOfDouble(deviations);
               // Spread is floored at 0.01, so agreement tops out near 0.99; a spread of 1 gives
               // 0.5, and a spread of 9 gives 0.1, which is raised to 0.2.
               double agreement = GlucoseUiHelpers.coerceInRange(1.0 / ((spread < 0.01 ? 0.01 : spread) + 1.0), 0.2, 1.0);
               ArrayList distances = new ArrayList<>(CollectionUtils2.sizeOrDefault(pts, 10));
               Iterator pointIterator = pts.iterator();
               while (pointIterator.hasNext()) {
                  distances.add(Double.valueOf(Math.abs(((CalibrationPoint)pointIterator.next()).sensorValue - value)));
               }

               double medianDistance = ListArrayUtils.medianOf(distances);
               // Median distance of the points' sensorValue from the current value, floored at 0.5
               // so that tightly clustered points do not make every ratio below huge.
               double scale = medianDistance < 0.5 ? 0.5 : medianDistance;
               ArrayList weights = new ArrayList<>(CollectionUtils2.sizeOrDefault(pts, 10));
               for (CalibrationPoint point : (List<CalibrationPoint>)pts) {
                  double timeWeight = ListArrayUtils.decayWeight(point.timestamp, timeMsv2, 12.0, 4.0, settings);
                  // Weight is the time decay times 1 / (1 + (d / scale)^2): a point whose distance
                  // equals scale keeps half its time weight, and every weight is floored at
                  // 0.0001.
                  double weight = 1.0 / (Math.pow(Math.abs(point.sensorValue - value) / scale, 2.0) + 1.0) * timeWeight;
                  if (weight < 0.0001) {
                     weight = 0.0001;
                  }

                  weights.add(Double.valueOf(weight));
               }

               Double maxWeight = kotlin.collections.CollectionsKt.maxOrNull((Iterable<Double>) weights);
               double max = maxWeight != null ? maxWeight.doubleValue() : 0.0;
               double total = kotlin.collections.CollectionsKt.sumOfDouble(weights);
               double saneWeight = 0.2;
               // Elastic weight is 0.35 plus 0.2 times the largest point's share of the total,
               // e.g. 0.55 when one point dominates and 0.4 for four equal weights; the total is
               // floored at 1e-6 so an empty list does not divide by zero.
               double elasticWeight = max / (total < 1e-06 ? 1e-06 : total) * 0.2 + 0.35;
               double xdripWeight;
               double robustWeight;
               // When the methods disagree (agreement below 0.5), weight moves toward robust and
               // elastic and away from sane and Theil-Sen; the weights need not sum to 1 because
               // the blend divides by their sum.
               if (agreement < 0.5) {
                  elasticWeight *= 1.1;
                  saneWeight = 0.17;
                  xdripWeight = 0.105;
                  robustWeight = 0.33;
               } else {
                  xdripWeight = 0.15;
                  robustWeight = 0.3;
               }

               double blended = (elasticWeight * elasticValue + (robustValue * robustWeight + (xdripWeight * xdripValue + saneWeight * saneValue))) / (saneWeight + xdripWeight + robustWeight + elasticWeight);
               // nearest calibration point by sensor distance plus hours apart
               Iterator nearestIterator = pts.iterator();
               Object nearest;
               if (!nearestIterator.hasNext()) {
                  nearest = null;
               } else {
                  nearest = nearestIterator.next();
                  if (nearestIterator.hasNext()) {
                     CalibrationPoint first = (CalibrationPoint)nearest;
                     double firstDistance = Math.abs(first.sensorValue - value);
                     // The score adds hours apart (ms / 3.6e6) to the sensor distance; the strict
                     // comparison keeps the earlier point on a tie.
                     double bestScore = Math.abs(first.timestamp - timeMsv2) / 3.6E06 + firstDistance;
                     do {
                        Object candidate = nearestIterator.next();
                        CalibrationPoint candidatePoint = (CalibrationPoint)candidate;
                        double candidateDistance = Math.abs(candidatePoint.sensorValue - value);
                        double score = Math.abs(candidatePoint.timestamp - timeMsv2) / 3.6E06 + candidateDistance;
                        if (Double.compare(bestScore, score) > 0) {
                           nearest = candidate;
                           bestScore = score;
                        }
                     } while (nearestIterator.hasNext());
                  }
               }

               CalibrationPoint nearestPoint = (CalibrationPoint)nearest;
               double anchorWeight;
               if (nearestPoint != null) {
                  double sensorValue = nearestPoint.sensorValue;
                  double distance = Math.abs(sensorValue - value);
                  // Anchor weight is 0.35 / (1 + hours/6) / (1 + 2d): 0.35 for a point at the same
                  // time and value, and 0.35 * 0.5 * 0.5 = 0.0875 for one 6 h and 0.5 away. The
                  // blend is then pulled toward the value shifted by that point's
                  // reference-minus-sensor offset.
                  anchorWeight = 1.0 / (Math.abs(nearestPoint.timestamp - timeMsv2) / 3.6E06 / 6.0 + 1.0) * (1.0 / (distance * 2.0 + 1.0)) * 0.35;
                  blended = (nearestPoint.referenceValue - sensorValue + value) * anchorWeight + (1.0 - anchorWeight) * blended;
               } else {
                  anchorWeight = 0.0;
               }

               Double intercept;
               Double slope;
               // Slope and intercept come from the robust fit, or from the elastic fit when robust
               // has none; the offset recorded is blended minus the converted value.
               prediction = new TrendEstimate(blended, (slope = robust.slope) == null ? elastic.slope : slope, (intercept = robust.intercept) == null ? elastic.intercept : intercept, Double.valueOf(blended - value), Double.valueOf(anchorWeight), Double.valueOf(agreement), "Adaptive ensemble blend of sane/xDrip/robust/elastic");
               break;
            }
            case "time_weighted_robust_regression":
               prediction = ListArrayUtils.robustRegression(value, timeMsv2, pts, settings);
               break;
            default:
               prediction = ListArrayUtils.recencyWeightedOls(value, timeMsv2, pts, settings);
               break;
         }
      }

      double predicted = prediction.value;
      float result;
      // The check fails for NaN and both infinities, so a non-finite prediction falls back to the
      // uncalibrated value; finite ones are clamped to [0, 1000].
      if (Math.abs(predicted) <= Double.MAX_VALUE) {
         result = (float)GlucoseUiHelpers.coerceInRange(predicted, 0.0, 1000.0);
      } else {
         result = converted;
      }

      if (!settings.ignoreEarliest) {
         Iterator timeIterator = pts.iterator();
         if (timeIterator.hasNext()) {
            earliest = ((CalibrationPoint)timeIterator.next()).timestamp;
            while (timeIterator.hasNext()) {
               Long candidateTime = ((CalibrationPoint)timeIterator.next()).timestamp;
               if (earliest.compareTo(candidateTime) > 0) {
                  earliest = candidateTime;
               }
            }
         }

         // earliest stays null only when pts is empty.
         if (earliest != null) {
            long earliestTime = earliest;
            if (timeMsv2 < earliestTime) {
               // fade in the calibration during the 30 minutes before the earliest point
               long blendStart = earliestTime - 1800000L;
               // The factor grows linearly over the 30 minutes: 15 minutes before the earliest
               // point the result lies halfway between the converted and calibrated values, and 30
               // or more minutes before it is the converted value alone.
               result = timeMsv2 <= blendStart ? converted : (result - converted) * (float)GlucoseUiHelpers.coerceInRange((timeMsv2 - blendStart) / 1.8E06, 0.0, 1.0) + converted;
            }
         }
      }

      // Rejects NaN, infinity, zero and negative results; for example 10 * 18 / 1 returns 180.
      if (Math.abs(result) <= Float.MAX_VALUE && !(result <= 0.0F)) {
         return result * unit / display_mmol;
      }

      return rawMgdlInternal;
   }

   /**
    * Uses SensorNames.bestName when it returns a name without throwing, else the id itself; it
    * lowercases with Locale.ROOT so keys do not depend on the device locale.
    */
   public static String normalizeKey(String sensorId) {
      Object bestName;
      try {
         bestName = SensorNames.bestName(sensorId);
      } catch (Throwable e) {
         bestName = new ResultFailure(e);
      }

      String name = (String)(bestName instanceof ResultFailure ? null : bestName);
      return (name != null ? name : sensorId).toLowerCase(Locale.ROOT);
   }

   /**
    * Reads the array as triples: the first two values of each are divided by mgPerMmol and the
    * third is cast to long as a time. A trailing one or two values are ignored, so 7 doubles give
    * 2 points.
    */
   public static List toPoints(ValueSeries values, float mgPerMmol) {
      double[] data = values.values;
      ArrayList points = new ArrayList<>(data.length / 3);
      int start = 0;

      while (start + 2 < data.length) {
         double divisor = mgPerMmol;
         points.add(new CalibrationPoint(data[start] / divisor, data[start + 1] / divisor, (long)data[start + 2]));
         start += 3;
      }

      return kotlin.collections.CollectionsKt.sortedWith(points, new KeyedComparator(24));
   }

   /**
    * Blank or whitespace-only ids count as no id. A given id is tried first as an exact key, then
    * by the first sameSensor match in map iteration order, and returns null when neither matches
    * instead of falling back to the newest payload.
    */
   public final WearCalibrationPayload findCalibration(String sensorId) {
      this.restoreFromPreferences();
      if (calibrations.isEmpty()) {
         return null;
      }

      if (sensorId != null) {
         String cleaned = StringUtils.trim(sensorId).toString();
         if (cleaned.length() <= 0) {
            cleaned = null;
         }

         if (cleaned != null) {
            WearCalibrationPayload exact = calibrations.get(normalizeKey(cleaned));
            if (exact != null) {
               return exact;
            }

            for (WearCalibrationPayload candidate : calibrations.values()) {
               if (SensorNames.sameSensor(candidate.sensorId, cleaned)) {
                  return candidate;
               }
            }

            return null;
         }
      }

      // no sensor given: the calibration with the highest revision
      Iterator<WearCalibrationPayload> iterator = calibrations.values().iterator();
      // The first payload in iteration order wins ties in revision.
      WearCalibrationPayload latest = null;
      if (iterator.hasNext()) {
         latest = iterator.next();
         if (iterator.hasNext()) {
            long latestRevision = latest.revision;
            do {
               WearCalibrationPayload candidate = iterator.next();
               long revision = candidate.revision;
               if (latestRevision < revision) {
                  latest = candidate;
                  latestRevision = revision;
               }
            } while (iterator.hasNext());
         }
      }

      return latest;
   }

   /**
    * Runs at most once per process; synchronized so concurrent first calls do not both load.
    */
   public final synchronized void restoreFromPreferences() {
      if (restored) {
         return;
      }

      restored = true;
      Object outcome;
      try {
         Context context = Applic.appContext;
         if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("tk.gardetor_preferences", 0);
            if (sp != null) {
               ArrayList<String> keys = new ArrayList<>();
               for (String key : sp.getAll().keySet()) {
                  // Matches the key itself and any key that starts with it plus a dot, one payload
                  // per key.
                  if (ObjectsUtil.areEqual(key, "wear_synced_calibration_v1") || StringUtils.startsWith(key, "wear_synced_calibration_v1.", false)) {
                     keys.add(key);
                  }
               }

               for (String key : keys) {
                  String encoded = sp.getString(key, null);
                  if (encoded == null) {
                     continue;
                  }

                  // Base64 flag 2 is NO_WRAP. Entries that do not decode to a payload are skipped;
                  // an exception stops the load, keeps entries already stored, and is logged
                  // below.
                  WearCalibrationPayload cal = MqUtils.decodeSensorData(Base64.decode(encoded, 2));
                  if (cal == null) {
                     continue;
                  }

                  calibrations.put(normalizeKey(cal.sensorId), cal);
               }
            }
         }

         outcome = KotlinUnit.INSTANCE;
      } catch (Throwable e) {
         outcome = new ResultFailure(e);
      }

      Throwable error = ResultUnwrap.exceptionOrNull(outcome);
      if (error != null) {
         Logger.error("SyncedWearCalibration", "restore", error);
      }
   }
}
