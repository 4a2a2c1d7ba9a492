/*
 * Answers calibration questions about sensor readings in one of two ways. When cache holds a
 * CalibrationEngine the work is done locally; when it is null, methods resolved lazily by
 * reflection are invoked on the object from receiverLazy. The query and adjustment methods check
 * cache first, while recordValues always forwards. Any Throwable from a reflective call becomes a
 * ResultFailure. A failure, a null method or a result of the wrong type all fall back to a neutral
 * value: an empty array, the input unchanged, zero or false.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tk.gardetor.Applic;

public abstract class ReflectiveSensorBridge {
   /**
    * Read once into a local variable per call, so a single call never mixes the local and
    * reflective paths even if the field changes midway.
    */
   public static volatile CalibrationEngine cache;
   /**
    * Lazily produced reflection targets; each reflective path treats a null Method as an absent
    * result.
    */
   public static final LazyHolder classLazy = new LazyHolder(new LazyInitializer(11));
   public static final LazyHolder receiverLazy = new LazyHolder(new LazyInitializer(18));
   public static final LazyHolder hasDataMethod = new LazyHolder(new LazyInitializer(19));
   public static final LazyHolder floatMethod = new LazyHolder(new LazyInitializer(20));
   public static final LazyHolder sensorMethod = new LazyHolder(new LazyInitializer(21));
   public static final LazyHolder doubleArrayMethod = new LazyHolder(new LazyInitializer(12));
   public static final LazyHolder boolMethod = new LazyHolder(new LazyInitializer(13));
   public static final LazyHolder latestTimeMethod = new LazyHolder(new LazyInitializer(14));
   public static final LazyHolder floatArrayMethod = new LazyHolder(new LazyInitializer(15));
   public static final LazyHolder scaleMethod = new LazyHolder(new LazyInitializer(16));
   public static final LazyHolder recordMethod = new LazyHolder(new LazyInitializer(17));

   /**
    * Returns a copy of the chosen series values, raw when raw is true and auto otherwise, so
    * callers cannot change the payload's array; an unknown sensor gives an empty array.
    */
   public static final double[] getDoubles(String sensor, boolean raw) {
      CalibrationEngine engine = cache;
      if (engine != null) {
         WearCalibrationPayload payload = engine.findCalibration(sensor);
         if (payload == null) {
            return new double[0];
         }
         double[] values = (raw ? payload.raw : payload.auto).values;
         return Arrays.copyOf(values, values.length);
      }
      // Without a local engine the call is forwarded by reflection.
      Object result;
      try {
         Method method = (Method) doubleArrayMethod.getValue();
         Object returned;
         if (method != null) {
            // Arguments are forwarded in the order sensor, raw; any non-double[] result, null
            // included, becomes an empty array below.
            returned = method.invoke(receiverLazy.getValue(), sensor, raw);
         } else {
            returned = null;
         }
         if (returned instanceof double[]) {
            result = (double[]) returned;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      double[] values = (double[]) (!(result instanceof ResultFailure) ? result : null);
      return values == null ? new double[0] : values;
   }

   /**
    * Returns value calibrated against the sensor's anchor points, or value unchanged whenever
    * calibration does not apply.
    */
   public static final float adjustValue(float value, long time, String sensor, boolean raw) {
      CalibrationEngine engine = cache;
      if (engine != null) {
         WearCalibrationPayload payload = engine.findCalibration(sensor);
         // Calibration is skipped for an unknown sensor, for payloads flagged precalibrated or
         // overwriting, and for values that are NaN, infinite or not above zero. Math.abs(NaN) <=
         // Float.MAX_VALUE is false, so NaN is caught by the same test as infinity.
         if (payload == null || payload.valuesPrecalibrated || payload.overwriteSensorValues || !(Math.abs(value) <= Float.MAX_VALUE) || value <= 0.0F) {
            return value;
         }
         Object unitCheck;
         try {
            // A failure reading Applic.unit becomes a ResultFailure and is then treated as false.
            unitCheck = Applic.unit == 1;
         } catch (Throwable e) {
            unitCheck = new ResultFailure(e);
         }
         // Example: Applic.unit == 1 gives factor 18.0182; any other unit, or a failed read, gives
         // 1.0.
         Boolean fallback = Boolean.FALSE;
         // conversion factor between mmol/L and mg/dL
         float factor = ((Boolean) (unitCheck instanceof ResultFailure ? fallback : unitCheck)).booleanValue() ? 18.0182F : 1.0F;
         ValueSeries auto = payload.auto;
         ValueSeries rawSeries = payload.raw;
         // Calibration also needs a non-empty chosen series that is not marked as integrated by
         // the driver; the finiteness test repeats the check above.
         if ((raw ? rawSeries : auto).values.length != 0 && Math.abs(value) <= Float.MAX_VALUE && !(value <= 0.0F) && (raw ? !payload.rawIntegratedByDriver : !payload.autoIntegratedByDriver)) {
            // Points are built with the payload's mg/dL-per-unit scale narrowed to float; anchors
            // for time are then chosen starting from the first point, using the raw or the
            // standard tuning.
            List points = CalibrationEngine.toPoints(raw ? rawSeries : auto, (float) payload.sourceUnitMgdlPerUnit);
            if (!points.isEmpty()) {
               FilterSettings settings = raw ? payload.rawTuning : payload.tuning;
               List filtered = ListArrayUtils.selectAnchors(points, time, (CalibrationPoint) kotlin.collections.CollectionsKt.firstOrNull(points), settings);
               if (!filtered.isEmpty()) {
                  value = CalibrationEngine.calibrateValue(value, time, factor, payload, settings, filtered);
               }
            }
         }
         return value;
      }
      Object result;
      try {
         Method method = (Method) floatMethod.getValue();
         Object returned;
         if (method != null) {
            // A fixed false is forwarded between raw and sensor; a non-Float result keeps the
            // original value.
            returned = method.invoke(receiverLazy.getValue(), value, time, raw, Boolean.FALSE, sensor);
         } else {
            returned = null;
         }
         if (returned instanceof Float) {
            result = (Float) returned;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      Float adjusted = (Float) (!(result instanceof ResultFailure) ? result : null);
      return adjusted != null ? adjusted.floatValue() : value;
   }

   public static Class getClassLookup() {
      return (Class) classLazy.getValue();
   }

   /**
    * Calibrates each reading with its own timestamp; arrays of different lengths return an
    * untouched copy of values.
    */
   public static final float[] adjustValues(float[] values, long[] times, String sensor) {
      if (values.length != times.length) {
         return Arrays.copyOf(values, values.length);
      }
      CalibrationEngine engine = cache;
      if (engine != null) {
         // Empty arrays or an unknown sensor also return a plain copy, so the local path always
         // hands back an array separate from values.
         if (values.length == times.length && values.length != 0) {
            WearCalibrationPayload payload = engine.findCalibration(sensor);
            if (payload == null) {
               return Arrays.copyOf(values, values.length);
            }
            Object unitCheck;
            try {
               unitCheck = Applic.unit == 1;
            } catch (Throwable e) {
               unitCheck = new ResultFailure(e);
            }
            Boolean fallback = Boolean.FALSE;
            // conversion factor between mmol/L and mg/dL
            float factor = ((Boolean) (unitCheck instanceof ResultFailure ? fallback : unitCheck)).booleanValue() ? 18.0182F : 1.0F;
            // Unlike adjustValue, the batch path always uses the autoIntegration series and the
            // standard tuning, and it filters anchors only when settings.enabled is set; otherwise
            // every point is used.
            List points = CalibrationEngine.toPoints(payload.autoIntegration, (float) payload.sourceUnitMgdlPerUnit);
            float[] adjusted;
            if (points.isEmpty()) {
               adjusted = Arrays.copyOf(values, values.length);
            } else {
               FilterSettings settings = payload.tuning;
               int length = values.length;
               adjusted = new float[length];
               for (int i = 0; i < length; i++) {
                  float value = values[i];
                  // Non-finite and non-positive entries are copied through unchanged at their
                  // index.
                  if (Math.abs(value) <= Float.MAX_VALUE && !(value <= 0.0F)) {
                     List filtered;
                     if (settings.enabled) {
                        filtered = ListArrayUtils.selectAnchors(points, times[i], (CalibrationPoint) kotlin.collections.CollectionsKt.firstOrNull(points), settings);
                     } else {
                        filtered = points;
                     }
                     if (!filtered.isEmpty()) {
                        value = CalibrationEngine.calibrateValue(value, times[i], factor, payload, settings, filtered);
                     }
                  }
                  adjusted[i] = value;
               }
            }
            return adjusted;
         }
         return Arrays.copyOf(values, values.length);
      }
      float[] adjusted = null;
      Object result;
      try {
         Method method = (Method) floatArrayMethod.getValue();
         Object returned;
         if (method != null) {
            returned = method.invoke(receiverLazy.getValue(), values, times, Boolean.FALSE, sensor);
         } else {
            returned = null;
         }
         if (returned instanceof float[]) {
            result = (float[]) returned;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      float[] returnedValues = (float[]) (result instanceof ResultFailure ? null : result);
      // The forwarded result is accepted only when it has one entry per input; otherwise values is
      // copied. Example: three inputs and a two-element reply give a copy of the three inputs.
      if (returnedValues != null) {
         if (returnedValues.length == values.length) {
            adjusted = returnedValues;
         }
         if (adjusted != null) {
            return adjusted;
         }
      }
      adjusted = Arrays.copyOf(values, values.length);
      return adjusted;
   }

   /**
    * Returns the highest revision among the stored calibrations, or 0 when there are none or the
    * forwarded call gives nothing usable.
    */
   public static final long getLatestTime() {
      CalibrationEngine engine = cache;
      if (engine != null) {
         // restoreFromPreferences is called before the static calibrations map is read, as
         // anyFlagSet also does.
         engine.restoreFromPreferences();
         Collection collection = CalibrationEngine.calibrations.values();
         Iterator iterator = collection.iterator();
         Long latest = null;
         if (iterator.hasNext()) {
            latest = ((WearCalibrationPayload) iterator.next()).revision;
            while (iterator.hasNext()) {
               Long revision = ((WearCalibrationPayload) iterator.next()).revision;
               // Keeps the larger Long; for example, revisions 5, 9 and 7 leave latest at 9.
               if (latest.compareTo(revision) < 0) {
                  latest = revision;
               }
            }
         }
         return latest != null ? latest.longValue() : 0L;
      }
      Object result;
      try {
         Method method = (Method) latestTimeMethod.getValue();
         Object returned;
         if (method != null) {
            returned = method.invoke(receiverLazy.getValue(), (Object[]) null);
         } else {
            returned = null;
         }
         if (returned instanceof Long) {
            result = (Long) returned;
         } else if (returned instanceof Number) {
            result = ((Number) returned).longValue();
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      Long latest = (Long) (!(result instanceof ResultFailure) ? result : null);
      return latest != null ? latest.longValue() : 0L;
   }

   /**
    * True when the sensor's chosen series has at least one value.
    */
   public static final boolean hasValues(String sensor, boolean raw) {
      CalibrationEngine engine = cache;
      if (engine != null) {
         WearCalibrationPayload payload = engine.findCalibration(sensor);
         if (payload == null) {
            return false;
         }
         return (raw ? payload.raw : payload.auto).values.length != 0;
      }
      Object result;
      try {
         Method method = (Method) hasDataMethod.getValue();
         Object returned;
         if (method != null) {
            // This forwarded call takes raw before sensor, the reverse of getDoubles.
            returned = method.invoke(receiverLazy.getValue(), raw, sensor);
         } else {
            returned = null;
         }
         if (returned instanceof Boolean) {
            result = (Boolean) returned;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      Boolean present = (Boolean) (!(result instanceof ResultFailure) ? result : null);
      return present != null ? present.booleanValue() : false;
   }

   /**
    * Forwards readings for recording only when both arrays are non-empty and of the same length;
    * cache is not consulted.
    */
   public static final void recordValues(float[] values, long[] times, String sensor) {
      if (values.length == times.length && values.length != 0) {
         try {
            Method method = (Method) recordMethod.getValue();
            if (method != null) {
               method.invoke(receiverLazy.getValue(), values, times, Boolean.FALSE, sensor);
            }
         } catch (Throwable e) {
            // failures of the forwarded call are ignored
         }
      }
   }

   /**
    * True when any stored calibration has hideInitialWhenCalibrated set; false for an empty map or
    * an unusable forwarded reply.
    */
   public static final boolean anyFlagSet() {
      CalibrationEngine engine = cache;
      if (engine != null) {
         engine.restoreFromPreferences();
         Collection collection = CalibrationEngine.calibrations.values();
         if (!collection.isEmpty()) {
            for (Object item : collection) {
               if (((WearCalibrationPayload) item).hideInitialWhenCalibrated) {
                  return true;
               }
            }
         }
         return false;
      }
      Object result;
      try {
         Method method = (Method) sensorMethod.getValue();
         Object returned;
         if (method != null) {
            returned = method.invoke(receiverLazy.getValue(), (Object[]) null);
         } else {
            returned = null;
         }
         if (returned instanceof Boolean) {
            result = (Boolean) returned;
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }
      Boolean flag = (Boolean) (!(result instanceof ResultFailure) ? result : null);
      return flag != null ? flag.booleanValue() : false;
   }
}
