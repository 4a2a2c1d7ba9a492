/*
 * Gathers static helpers of several kinds, plus one instance method, buildClient, whose branch is
 * picked by the kind value stored at construction. The calibration estimators (recencyWeightedOls,
 * elasticInterpolate, theilSenEstimate, robustRegression) each turn a list of CalibrationPoint
 * records and a current reading into a TrendEstimate. They share decayWeight for time weights,
 * fitLine for a clamped weighted line and weightedMeanResidual as the offset fallback, and
 * elasticInterpolate also calls robustRegression. The byte helpers work as a set: parseResponse
 * uses knownReply, checksum and readShortBe to split device frames, and decodeSensorKey decodes
 * hex input with rc4Transform into a 16-byte slice, the key size decryptCbcPkcs7 demands. The rest
 * covers collection-to-array copies, Compose composables, layout constraint fitting, and storage
 * and preference reads.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StatFs;
import android.text.TextPaint;
import android.widget.EdgeEffect;

import androidx.versionedparcelable.ParcelImpl;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import tk.gardetor.Applic;

public final class ListArrayUtils {

    /**
     * Shared zero-length result that toObjectArray returns for empty input, so callers get the
     * same instance rather than a fresh array each time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Copies the collection into a new Object[] sized from size(), but trusts the iterator over
     * that size: if the iterator yields fewer elements the array is trimmed, and if it yields more
     * the array grows.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        Object[] c = ListArrayUtils.EMPTY_ARRAY;
        if (size == 0) {
            return c;
        }

        // A size above zero with an iterator that yields nothing still returns the shared empty
        // array.
        Iterator it = collection.iterator();
        if (!it.hasNext()) return c;

        Object[] array = new Object[size];
        int i = 0;
        // i is the slot being filled and i2 the count after filling it. The loop ends by break
        // when the array is exactly full and the iterator is done, or by returning a trimmed copy
        // when the iterator runs out early.
        while (true) {
            int i2 = i + 1;
            array[i] = it.next();
            if (i2 >= array.length) {
                if (!it.hasNext()) break;
                // Grows by about half: a 4-slot array that receives a fifth element becomes
                // (4*3+1)>>>1 = 6 slots, and if no sixth element follows, the trimmed-copy branch
                // returns 5 slots.
                int i3 = (i2 * 3 + 1) >>> 1;
                // When i2*3+1 overflows, the unsigned shift can leave i3 no larger than i2. The
                // size is then pinned at 2147483645, and an array already at that size cannot
                // grow, so OutOfMemoryError is thrown.
                if (i3 <= i2) {
                    if (i2 >= 2147483645) throw new OutOfMemoryError();
                    i3 = 2147483645;
                }
                array = java.util.Arrays.copyOf(array, i3);
            } else if (!it.hasNext()) {
                return java.util.Arrays.copyOf(array, i2);
            }
            i = i2;
        }
        // Reached only after the break, when the last element exactly filled the array, so no
        // trimming copy is needed.
        return array;
    }

    /**
     * Builds a ReadingConfig from a code string that SensorCodeParser.parse splits into model,
     * code, variant and durationMinutes. An UNKNOWN model short-circuits to DEFAULT_CONFIG and
     * ignores the other parsed fields.
     */
    public static final ReadingConfig parseConfig(String str) {
        Context2 parsed = SensorCodeParser.parse(str);
        DeviceModel deviceModel = parsed.model;
        String code = parsed.code;
        if (deviceModel == DeviceModel.UNKNOWN) return DEFAULT_CONFIG;
        // Interval rule: CT2 with code SN06 or SN12 gives 180, any other CT2 gives 60, CT5 gives
        // 40, and every other model gives 60.
        int intervalMinutes = (deviceModel == DeviceModel.CT2 && (code.equals("SN06") || code.equals("SN12"))) ? 180 : deviceModel == DeviceModel.CT2 ? 60 : (deviceModel != DeviceModel.CT5 ? 60 : 40);
        int d = parsed.durationMinutes;
        // Multiplies in long so large durations don't overflow int before the division. 20160
        // minutes gives 20160*3/1440 = 42, and anything under 3360 minutes falls below 7 and is
        // raised to 7.
        int d2 = (int) (d * 3L / 1440L);
        if (d2 < 7) d2 = 7;
        float batteryDays;
        // CT2_5 and CT4 get 2.97 and the three CT3 models listed get 3.9. Everything else, CT2 and
        // CT5 included, gets 4.05, the same value DEFAULT_CONFIG uses.
        if (parsed.model == DeviceModel.CT2_5 || parsed.model == DeviceModel.CT4) {
            batteryDays = 2.97f;
        } else if (parsed.model == DeviceModel.CT3_PLUS || parsed.model == DeviceModel.CT3_YUWELL || parsed.model == DeviceModel.CT3_ULTRASONIC) {
            batteryDays = 3.9f;
        } else {
            batteryDays = 4.05f;
        }
        return new ReadingConfig(parsed.model, intervalMinutes, d2, parsed.variant, d, batteryDays);
    }

    /**
     * Applies a pull of f, with f2 as the second onPull argument, and returns how much of f was
     * used. On API 31+ the EdgeEffectApi31 helper supplies that amount; older onPull has no return
     * value, so the whole f is reported as used.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, f, f2);
        }
        edgeEffect.onPull(f, f2);
        return f;
    }

    /**
     * Follows the Collection.toArray(T[]) contract: fills tArray when the collection fits,
     * otherwise allocates an array of tArray's component type sized from size(). It adjusts if the
     * iterator yields a different count.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] tArray) {
        int size = collection.size();
        int i = 0;
        if (size == 0) {
            // Empty collection: a null is written into slot 0 of a non-empty tArray to mark the
            // end, and tArray itself is returned either way.
            if (tArray.length > 0) {
                tArray[0] = null;
                return tArray;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] array;
                // tArray is reused only when it is large enough for size(). The identity check
                // further down relies on this to decide between marking tArray and trimming a
                // copy.
                if (size <= tArray.length) {
                    array = tArray;
                } else {
                    array = (Object[]) Array.newInstance(tArray.getClass().getComponentType(), size);
                }
                while (true) {
                    int i2 = i + 1;
                    array[i] = it.next();
                    if (i2 >= array.length) {
                        if (!it.hasNext()) {
                            return array;
                        }
                        // Same growth rule as toObjectArray: about 1.5 times, with overflow pinned
                        // at 2147483645 or turned into OutOfMemoryError.
                        int i3 = (i2 * 3 + 1) >>> 1;
                        if (i3 <= i2) {
                            if (i2 >= 2147483645) throw new OutOfMemoryError();
                            i3 = 2147483645;
                        }
                        array = Arrays.copyOf(array, i3);
                    } else if (!it.hasNext()) {
                        // A reused tArray that is not full gets a null right after the last
                        // element, e.g. 2 elements in a 5-slot tArray leave slot 2 null and slots
                        // 3 and 4 untouched. An allocated array is trimmed instead.
                        if (array == tArray) {
                            tArray[i2] = null;
                            return tArray;
                        }
                        return Arrays.copyOf(array, i2);
                    }
                    i = i2;
                }
            }
            // size() was above zero but there was nothing to iterate, so this is treated like an
            // empty collection.
            if (tArray.length > 0) {
                tArray[0] = null;
            }
        }
        return tArray;
    }

    /**
     * Returns an exponential time weight between 0 and 1 for a point at j seen from time j2: 0.5
     * raised to the age in hours over a half-life. Points before j2 use baseHalfLife and points
     * after it use minHalfLife, and info.label can scale either.
     */
    public static double decayWeight(long j, long j2, double baseHalfLife, double minHalfLife, FilterSettings info) {
        // Positive when j lies before j2. The sign only picks the half-life; the weight itself
        // uses the absolute age.
        double elapsedHours = (j2 - j) / 3600000.0;
        double ageHours = Math.abs(elapsedHours);
        double adjustedHalfLife = (elapsedHours >= 0.0) ? baseHalfLife : minHalfLife;
        // "fresh" shortens the half-life (x0.45 looking back, x0.65 looking ahead), "stable"
        // lengthens it (x1.75 and x1.25), and any other label leaves it unchanged. Example:
        // baseHalfLife 18 with a point 18 hours old gives 0.5 by default, but under "fresh" the
        // half-life is 8.1 and the weight about 0.21.
        switch (info.label) {
            case "fresh":
                adjustedHalfLife *= (elapsedHours >= 0.0) ? 0.45 : 0.65;
                break;
            case "stable":
                adjustedHalfLife *= (elapsedHours >= 0.0) ? 1.75 : 1.25;
                break;
            default:
                break;
        }
        // The floor keeps the exponent finite when a caller passes a zero or tiny half-life.
        if (adjustedHalfLife < 0.1) adjustedHalfLife = 0.1;
        return Math.pow(0.5, ageHours / adjustedHalfLife);
    }

    /**
     * Weighted least-squares line reference = m * sensor + b over the points, with m clamped to
     * [minSlope, maxSlope]. Returns null when the lists differ in size or are empty, when the
     * weights sum to about zero, when every weighted sensor value is the same, or when the result
     * is not finite.
     */
    public static LinearFit fitLine(List points, List weights, double minSlope, double maxSlope) {
        if (points.size() != weights.size() || points.isEmpty()) {
            return null;
        }
        double sumW = 0.0;
        double sumWX = 0.0;
        double sumWY = 0.0;
        double sumWXY = 0.0;
        double sumWX2 = 0.0;
        Iterator indexIterator = CollectionsCheck.indices(points).iterator();
        while (((IndexIterator) indexIterator).hasMore) {
            int idx = ((IntIteratorBase) indexIterator).nextInt();
            double w = ((Number) weights.get(idx)).doubleValue();
            // Negative weights count as zero rather than pushing the fit away from a point.
            if (w < 0.0) w = 0.0;
            double x = ((CalibrationPoint) points.get(idx)).sensorValue;
            double y = ((CalibrationPoint) points.get(idx)).referenceValue;
            sumW += w;
            sumWX += w * x;
            sumWY += w * y;
            sumWXY += w * x * y;
            sumWX2 += w * x * x;
        }
        if (sumW <= 1.0e-9) return null;
        // det equals sumW squared times the weighted variance of the sensor values. It is zero
        // when all weighted sensor values are equal, where the slope would divide by zero.
        double det = sumW * sumWX2 - sumWX * sumWX;
        if (Math.abs(det) <= 1.0e-9) return null;
        // Example with weights 1 and points (100,110) and (200,210): sumW 2, sumWX 300, sumWY 320,
        // sumWXY 53000, sumWX2 50000 and det 10000, so m = (106000-96000)/10000 = 1.0.
        double m = kotlin.ranges.RangesKt.coerceIn((sumW * sumWXY - sumWX * sumWY) / det, minSlope, maxSlope);
        // b is computed after clamping so the line still passes through the weighted mean point;
        // for the example above b = (320-300)/2 = 10.
        double b = (sumWY - m * sumWX) / sumW;
        // This comparison is false for NaN and infinities, so any non-finite slope or intercept
        // gives null.
        if (!(Math.abs(m) <= Double.MAX_VALUE && Math.abs(b) <= Double.MAX_VALUE)) return null;
        return new LinearFit(m, b);
    }

    /**
     * Returns the weighted mean of referenceValue - sensorValue, the constant offset used when no
     * line can be fitted. Weights are read by the same index as points, so weights must be at
     * least as long. Example: residuals 10 and 20 with weights 3 and 1 give (30 + 20) / 4 = 12.5.
     */
    public static double weightedMeanResidual(List points, List weights) {
        double sumW = 0.0;
        double sumR = 0.0;
        Iterator indexIterator = CollectionsCheck.indices(points).iterator();
        while (((IndexIterator) indexIterator).hasMore) {
            int idx = ((IntIteratorBase) indexIterator).nextInt();
            double w = ((Number) weights.get(idx)).doubleValue();
            if (w < 0.0) w = 0.0;
            sumW += w;
            sumR += w * (((CalibrationPoint) points.get(idx)).referenceValue - ((CalibrationPoint) points.get(idx)).sensorValue);
        }
        if (sumW > 1.0e-9) return sumR / sumW;
        // All weights were zero or negative, so the method falls back to the plain average of the
        // residuals, giving each point an equal say.
        List residuals = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            residuals.add(pt.referenceValue - pt.sensorValue);
        }
        return CollectionUtils.average(residuals);
    }

    /**
     * Median of a list of Numbers, 0.0 for an empty list, taken from the list
     * CollectionUtils.sorted returns. An even count averages the two middle values: [1, 5, 3, 9]
     * sorts to 1, 3, 5, 9 and gives (3 + 5) / 2 = 4.
     */
    public static double medianOf(List values) {
        if (values.isEmpty()) return 0.0;
        List sorted = CollectionUtils.sorted(values);
        int mid = sorted.size() / 2;
        if (sorted.size() % 2 == 0) {
            return (((Number) sorted.get(mid - 1)).doubleValue() + ((Number) sorted.get(mid)).doubleValue()) / 2.0;
        }
        return ((Number) sorted.get(mid)).doubleValue();
    }

    /**
     * Estimates the value for reading glucose at currentTime from a recency-weighted fitted line,
     * or a weighted offset when fitting fails, then pulls it up to 25% toward the offset of the
     * single closest point. The TrendEstimate carries the estimate, the fit's slope and intercept
     * when a fit exists, the offset from glucose, the pull weight and a confidence.
     */
    public static TrendEstimate recencyWeightedOls(double glucose, long currentTime, List points, FilterSettings info) {
        long maxTs = 0;
        boolean first = true;
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            // first forces the first point to seed maxTs, so negative timestamps are handled. With
            // no points, newestTs becomes currentTime.
            if (first || pt.timestamp > maxTs) {
                maxTs = pt.timestamp;
                first = false;
            }
        }
        long newestTs = first ? currentTime : maxTs;

        List finalWeights = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            // Half-life is 18 hours for past points and 6 for future ones. Every point sharing the
            // newest timestamp, not just one, gets the 1.25 boost.
            double w = decayWeight(pt.timestamp, currentTime, 18.0, 6.0, info);
            if (pt.timestamp == newestTs) {
                w *= 1.25;
            }
            finalWeights.add(w);
        }

        LinearFit fit = fitLine(points, finalWeights, 0.65, 1.35);
        // The offset estimate is computed up front and kept only when fitLine returns null.
        double olsY = weightedMeanResidual(points, finalWeights) + glucose;
        if (fit != null) {
            olsY = fit.slope * glucose + fit.intercept;
        }

        CalibrationPoint nearest = null;
        boolean firstNearest = true;
        // Picks the point with the smallest |sensorValue - glucose| plus hours from currentTime,
        // adding both units directly so one hour counts like one unit of reading difference. On
        // ties the earlier point in the list wins, because only a strictly larger score is
        // replaced.
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            if (firstNearest) {
                nearest = pt;
                firstNearest = false;
                continue;
            }
            double dNew = nearest != null ? Math.abs(nearest.sensorValue - glucose) : 0.0;
            double tNew = nearest != null ? Math.abs(nearest.timestamp - currentTime) : 0.0;
            double dCur = Math.abs(pt.sensorValue - glucose);
            double tCur = Math.abs(pt.timestamp - currentTime);
            if (Double.compare(dNew + tNew / 3600000.0, dCur + tCur / 3600000.0) > 0) {
                nearest = pt;
            }
        }

        if (nearest != null) {
            // Example: nearest point 2 hours away and 0.4 off gives timeDecay 1/(1 + 0.25) = 0.8,
            // proximity 1/(1 + 1) = 0.5 and localWeight 0.8 * 0.5 * 0.25 = 0.1, so the result is
            // 10% local anchor and 90% fitted value. localWeight never exceeds 0.25.
            double timeDecay = 1.0 / (1.0 + Math.abs(nearest.timestamp - currentTime) / 3600000.0 / 8.0);
            double localWeight = timeDecay * (1.0 / (1.0 + Math.abs(nearest.sensorValue - glucose) * 2.5)) * 0.25;
            double residual = nearest.referenceValue - nearest.sensorValue;
            double localEstimate = glucose + residual;
            olsY = localEstimate * localWeight + olsY * (1.0 - localWeight);

            // avgW holds the largest weight and maxW the sum of all weights. Their ratio is high
            // when one point dominates and 1/n when n weights are equal, then clamped to [0.15,
            // 1]; the sum is floored at 1e-6 to avoid dividing by zero.
            Double extremity = CollectionUtils.maxOrNull(finalWeights);
            double avgW = extremity != null ? extremity.doubleValue() : 0.0;
            double maxW = CollectionUtils.sum(finalWeights);
            double confidence = kotlin.ranges.RangesKt.coerceIn(avgW / (maxW < 1.0e-6 ? 1.0e-6 : maxW), 0.15, 1.0);

            return new TrendEstimate(olsY,
                    fit != null ? fit.slope : null,
                    fit != null ? fit.intercept : null,
                    olsY - glucose,
                    localWeight,
                    confidence,
                    "Recency-weighted OLS with local anchor snap");
        }

        // Reached only with an empty point list, where nearest stays null. The weights are empty
        // too, so the ratio is 0 and the confidence clamps to 0.15.
        Double extremity = CollectionUtils.maxOrNull(finalWeights);
        double avgW = extremity != null ? extremity.doubleValue() : 0.0;
        double maxW = CollectionUtils.sum(finalWeights);
        double confidence = kotlin.ranges.RangesKt.coerceIn(avgW / (maxW < 1.0e-6 ? 1.0e-6 : maxW), 0.15, 1.0);

        return new TrendEstimate(olsY,
                fit != null ? fit.slope : null,
                fit != null ? fit.intercept : null,
                olsY - glucose,
                0.0,
                confidence,
                "Recency-weighted OLS");
    }

    /**
     * Blends a locally weighted line fit, which favors points whose sensor values are near
     * glucose, with robustRegression's global estimate. It then nudges the result toward the
     * nearest point's offset by up to 20%.
     */
    public static TrendEstimate elasticInterpolate(double glucose, long currentTime, List points, FilterSettings info) {
        List distances = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            distances.add(Math.abs(pt.sensorValue - glucose));
        }
        // sigma, the median distance from glucose, sets the scale of the spatial weight so it
        // adapts to how spread out the points are. The 0.5 floor stops it from collapsing when
        // many points sit at glucose.
        double sigma = medianOf(distances);
        if (sigma < 0.5) sigma = 0.5;

        List weights = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            double w = decayWeight(pt.timestamp, currentTime, 14.0, 5.0, info);
            double dist = Math.abs(pt.sensorValue - glucose);
            // Cauchy-shaped falloff: a point at distance sigma gets 1/(1 + 1) = 0.5, and one at 2
            // sigma gets 0.2.
            double spatial = 1.0 / (Math.pow(dist / sigma, 2.0) + 1.0);
            double finalW = spatial * w;
            // The 1e-4 floor keeps every point in the fit and keeps the total weight above
            // fitLine's near-zero cutoff whenever there is at least one point.
            if (finalW < 1.0e-4) finalW = 1.0e-4;
            weights.add(finalW);
        }

        LinearFit fit = fitLine(points, weights, 0.55, 1.45);
        // The slope range here is 0.55 to 1.45, wider than the ranges the other estimators pass to
        // fitLine.
        double localY = fit != null ? fit.slope * glucose + fit.intercept : weightedMeanResidual(points, weights) + glucose;

        TrendEstimate robust = robustRegression(glucose, currentTime, points, info);
        double robustY = robust.value;

        Double extremity = CollectionUtils.maxOrNull(weights);
        double avgW = extremity != null ? extremity.doubleValue() : 0.0;
        double maxW = CollectionUtils.sum(weights);
        // Confidence lies in [0.35, 0.9] and also sets the local share of the blend. Four equal
        // weights give 0.25 * 0.55 + 0.35 = 0.4875, so about 49% local fit and 51% robust
        // estimate.
        double confidence = kotlin.ranges.RangesKt.coerceIn(avgW / (maxW < 1.0e-6 ? 1.0e-6 : maxW) * 0.55 + 0.35, 0.35, 0.9);

        double blendedY = localY * confidence + robustY * (1.0 - confidence);

        CalibrationPoint nearest = null;
        boolean first = true;
        // Finds the nearest point by sensor distance alone, ignoring time; ties keep the earlier
        // point.
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            if (first) {
                nearest = pt;
                first = false;
                continue;
            }
            double dNew = nearest != null ? Math.abs(nearest.sensorValue - glucose) : 0.0;
            double dCur = Math.abs(pt.sensorValue - glucose);
            if (Double.compare(dNew, dCur) > 0) {
                nearest = pt;
            }
        }

        double localWeight = 0.0;
        if (nearest != null) {
            double dist = Math.abs(nearest.sensorValue - glucose);
            // At distance 0 the pull is 0.2; at distance 1 it is 0.2 / 4 = 0.05.
            localWeight = (1.0 / (1.0 + dist * 3.0)) * 0.2;
            blendedY = blendedY * (1.0 - localWeight) + (glucose + (nearest.referenceValue - nearest.sensorValue)) * localWeight;
        }

        return new TrendEstimate(blendedY,
                fit != null ? fit.slope : null,
                fit != null ? fit.intercept : null,
                blendedY - glucose,
                localWeight,
                confidence,
                "Elastic local interpolation blended with robust global trend");
    }

    /**
     * Median-of-pairwise-slopes estimator over at most 12 points, the first 12 after sorting with
     * TimeSpanFilter(currentTime). The slope is clamped to [0.6, 1.4] and the intercept is the
     * median of each point's implied intercept. Confidence is a fixed 0.7, or 0.35 and 0.4 on the
     * two weighted-offset fallbacks.
     */
    public static TrendEstimate theilSenEstimate(double glucose, long currentTime, List points, FilterSettings info) {
        List limited = CollectionUtils.take(12, CollectionUtils.sortedWith(points, new TimeSpanFilter(currentTime)));
        if (limited.isEmpty()) {
            limited = points;
        }

        List slopes = new ArrayList();
        // Every pair with i < j is visited once, so 12 points give at most 66 slopes. dt holds the
        // difference in sensor values, and pairs with equal sensor values are skipped to avoid
        // dividing by zero.
        for (int i = 0, n = limited.size(); i < n; i++) {
            for (int j = i + 1, m = limited.size(); j < m; j++) {
                double dt = ((CalibrationPoint) limited.get(j)).sensorValue - ((CalibrationPoint) limited.get(i)).sensorValue;
                if (!(Math.abs(dt) <= 1.0e-9)) {
                    double dy = ((CalibrationPoint) limited.get(j)).referenceValue - ((CalibrationPoint) limited.get(i)).referenceValue;
                    slopes.add(dy / dt);
                }
            }
        }

        // No usable pair, e.g. a single point or all points with the same sensor value, so the
        // method falls back to the time-weighted offset.
        if (slopes.isEmpty()) {
            List fallbackWeights = new ArrayList(CollectionUtils2.sizeOrDefault(limited, 10));
            for (CalibrationPoint pt : (List<CalibrationPoint>) limited) {
                fallbackWeights.add(decayWeight(pt.timestamp, currentTime, 18.0, 6.0, info));
            }
            double estimate = weightedMeanResidual(limited, fallbackWeights) + glucose;
            return new TrendEstimate(estimate, estimate - glucose, 0.0, 0.35, "Median slope fallback to weighted offset");
        }

        // Example: slopes 0.8, 1.0 and 1.7 give median 1.0, while a median of 1.6 would be clamped
        // to 1.4.
        double slope = kotlin.ranges.RangesKt.coerceIn(medianOf(slopes), 0.6, 1.4);
        List intercepts = new ArrayList(CollectionUtils2.sizeOrDefault(limited, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) limited) {
            // Each point implies an intercept for the clamped slope, and taking their median keeps
            // one outlying point from shifting the line.
            intercepts.add(pt.referenceValue - slope * pt.sensorValue);
        }

        double intercept = medianOf(intercepts);
        double estimate = slope * glucose + intercept;

        // False for NaN or infinite estimates, which send the result to the weighted offset with
        // confidence 0.4.
        if (!(Math.abs(estimate) <= Double.MAX_VALUE)) {
            List safeWeights = new ArrayList(CollectionUtils2.sizeOrDefault(limited, 10));
            for (CalibrationPoint pt : (List<CalibrationPoint>) limited) {
                safeWeights.add(decayWeight(pt.timestamp, currentTime, 18.0, 6.0, info));
            }
            double fallback = weightedMeanResidual(limited, safeWeights) + glucose;
            return new TrendEstimate(fallback, fallback - glucose, 0.0, 0.4, "Median slope invalid, using weighted offset");
        }

        return new TrendEstimate(estimate, slope, intercept, estimate - glucose, 0.0, 0.7, "Theil-Sen style median slope");
    }

    /**
     * Iteratively reweighted line fit with Huber-style downweighting. It starts from time weights
     * (half-life 24 hours back, 8 ahead), then runs four rounds of fitting, measuring residuals
     * and shrinking the weight of points far from the line. The last good fit is blended 85/15
     * with the weighted offset.
     */
    public static TrendEstimate robustRegression(double glucose, long currentTime, List points, FilterSettings info) {
        List weights = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
        for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
            weights.add(decayWeight(pt.timestamp, currentTime, 24.0, 8.0, info));
        }

        // current is the weight list used for the latest fit, while weights stays the untouched
        // time weights that every round scales afresh.
        List current = new ArrayList(weights);
        LinearFit fit = fitLine(points, current, 0.6, 1.4);
        if (fit == null) {
            double estimate = weightedMeanResidual(points, weights) + glucose;
            return new TrendEstimate(estimate, estimate - glucose, 0.0, 0.35, "Robust model unavailable, using weighted offset");
        }

        double scale = 0.05;
        // Runs exactly four rounds. A round whose refit fails keeps the previous fit, so fit is
        // never null inside or after the loop.
        for (int iter = 0; iter < 4; iter++) {
            List residuals = new ArrayList(CollectionUtils2.sizeOrDefault(points, 10));
            for (CalibrationPoint pt : (List<CalibrationPoint>) points) {
                residuals.add(pt.referenceValue - (pt.sensorValue * fit.slope + fit.intercept));
            }

            List absResiduals = new ArrayList(CollectionUtils2.sizeOrDefault(residuals, 10));
            for (Object val : residuals) {
                absResiduals.add(Math.abs(((Number) val).doubleValue()));
            }

            // scale is the median absolute residual around the fitted line, floored at 0.05.
            // 1.4826 is the usual factor that turns it into a standard-deviation-like spread for
            // normally distributed residuals.
            scale = medianOf(absResiduals);
            if (scale < 0.05) scale = 0.05;
            double spread = 1.4826 * scale;
            if (spread < 0.05) spread = 0.05;

            IndexRange range = CollectionsCheck.indices(weights);
            List nextWeights = new ArrayList(CollectionUtils2.sizeOrDefault(range, 10));
            Iterator indexIterator = range.iterator();
            while (((IndexIterator) indexIterator).hasMore) {
                int idx = ((IntIteratorBase) indexIterator).nextInt();
                double r = ((Number) residuals.get(idx)).doubleValue();
                // Points within 1.5 spreads keep full weight; beyond that the factor is 1.5 *
                // spread / |r|. Example: spread 2 and residual 6 give normalized 2 and factor 0.5.
                double normalized = r / (1.5 * spread);
                double huber = Math.abs(normalized) <= 1.0 ? 1.0 : 1.0 / Math.abs(normalized);
                // The Huber factor multiplies the original time weight, not the previous round's
                // weight, so downweighting does not compound across rounds. The 1e-4 floor keeps
                // every point in the fit.
                double w = ((Number) weights.get(idx)).doubleValue() * huber;
                if (w < 1.0e-4) w = 1.0e-4;
                nextWeights.add(w);
            }

            current = new ArrayList(nextWeights);
            LinearFit nextFit = fitLine(points, current, 0.6, 1.4);
            if (nextFit != null) {
                fit = nextFit;
            }
        }

        double localY = fit.slope * glucose + fit.intercept;
        // globalY uses the final round's weights, so outliers count less in this offset too.
        double globalY = weightedMeanResidual(points, current) + glucose;

        if (!(Math.abs(localY) <= Double.MAX_VALUE)) {
            return new TrendEstimate(globalY, globalY - glucose, 0.0, 0.35, "Robust regression fallback to weighted offset");
        }

        double estimate = localY * 0.85 + globalY * 0.15;
        // scale comes from the last round. Scale 0.5 gives confidence 1 / 1.5 ≈ 0.67, and the 0.05
        // floor caps it at about 0.95.
        double confidence = kotlin.ranges.RangesKt.coerceIn(1.0 / (scale + 1.0), 0.2, 1.0);
        return new TrendEstimate(estimate, fit.slope, fit.intercept, estimate - glucose, 0.0, confidence, "Huber-style robust regression");
    }

    /**
     * AES decryption in CBC mode with padding removal. The key must be 16 bytes, so AES-128
     * applies, and the IV must be 16 bytes, one block. A size mismatch or any failure, such as bad
     * padding or a ciphertext length that is not a multiple of 16, is logged and returns null
     * instead of throwing.
     */
    public static byte[] decryptCbcPkcs7(byte[] ciphertext, byte[] key, byte[] iv) {
        if (key.length != 16 || iv.length != 16) {
            Logger.error("ICanHealthCrypto", "decryptCbcPkcs7: invalid key/iv sizes key=" + key.length + " iv=" + iv.length);
            return null;
        }
        try {
            // In the Java cryptography API, "PKCS5Padding" with AES handles PKCS#7-style padding
            // for 16-byte blocks.
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            javax.crypto.SecretKey secretKey = new javax.crypto.spec.SecretKeySpec(key, "AES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, secretKey, new javax.crypto.spec.IvParameterSpec(iv));
            return cipher.doFinal(ciphertext);
        } catch (Exception e) {
            Logger.error("ICanHealthCrypto", "decryptCbcPkcs7 failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * The check counts chars, not bytes, so the returned array is 16 bytes long only when every
     * char is ASCII. decryptCbcPkcs7 rejects keys of any other size.
     */
    public static byte[] keyFromAscii(String keyUtf8) {
        if (keyUtf8.length() != 16) {
            Logger.error("ICanHealthCrypto", "keyFromASCII: expected 16 chars, got " + keyUtf8.length());
            return null;
        }
        return keyUtf8.getBytes(kotlin.text.Charsets.UTF_8);
    }

    /**
     * Returns the current stretch of the edge effect, read through EdgeEffectApi31 on API 31+.
     * Earlier releases offer no such query, so 0 is returned.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    public static final ExtraKey extraCheckedKey = new ExtraKey("android.widget.extra.CHECKED");

    public static final ShapeValue defaultShape = new ShapeValue(2);

    /**
     * Fallback that parseConfig returns whenever the parsed model is UNKNOWN. Its 60 and 4.05
     * match what parseConfig picks for models that hit no special case in either choice.
     */
    public static final ReadingConfig DEFAULT_CONFIG = new ReadingConfig(DeviceModel.UNKNOWN, 60, 16, 3, 6740, 4.05f);

    public static final ComposableLambda2 primaryFactory =
            new ComposableLambda2(-61766727, new IntFactory(16), false);

    public static final ComposableLambda2 secondaryFactory =
            new ComposableLambda2(581998439, new ObjectFactory(22), false);

    public static final RangeComparator rangeComparator = new RangeComparator(0);

    /**
     * Chooses the branch buildClient takes; it is set once in the constructor.
     */
    public final int kind;

    public ListArrayUtils(int i) {
        this.kind = i;
    }

    /**
     * RC4 stream cipher keyed with the 16 bytes of rc4Key. A fresh 256-entry state is built on
     * each call, so calls don't affect each other. Because the output is input XOR keystream,
     * applying it twice returns the original bytes, and the result has the same length as the
     * input.
     */
    public static byte[] rc4Transform(byte[] input) {
        byte[] key = rc4Key;
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) s[i] = i;
        int j = 0;
        // Key schedule: i runs over all 256 entries and the key bytes repeat every 16, so rc4Key
        // must hold at least 16 bytes.
        for (int i = 0; i < 256; i++) {
            int t = s[i];
            j = (j + t + (key[i % 16] & 0xFF)) & 0xFF;
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[input.length];
        int i = 0;
        j = 0;
        // Generator loop: each step advances i, mixes j, swaps two entries and XORs one keystream
        // byte into one input byte.
        for (int k = 0; k < input.length; k++) {
            i = (i + 1) & 0xFF;
            int t = s[i];
            j = (j + t) & 0xFF;
            s[i] = s[j];
            s[j] = t;
            int ks = s[(s[i] + t) & 0xFF];
            out[k] = (byte) ((input[k] ^ ks) & 0xFF);
        }
        return out;
    }

    /**
     * Returns the byte that makes the first n bytes of data plus itself sum to 0 modulo 256, so n
     * must not exceed data.length. Example: 0xAA, 0x55, 0x07 sum to 0x106 with low byte 0x06, so
     * the result is 0xFA, and 0x06 + 0xFA = 0x100.
     */
    public static byte checksum(int n, byte[] data) {
        int sum = 0;
        for (int i = 0; i < n; i++) sum = (sum + (data[i] & 0xFF)) & 0xFF;
        return (byte) ((-sum) & 0xFF);
    }

    /**
     * Reads an unsigned 16-bit value from two bytes, 0 to 65535: bytes 0x01, 0x02 give 513 here
     * and 258 in readShortBe. The & 0xFF masks stop sign extension from turning bytes such as -86
     * into negative values.
     */
    public static int readShortLe(int off, byte[] d) {
        return (d[off] & 0xFF) | ((d[off + 1] & 0xFF) << 8);
    }

    /**
     * Big-endian counterpart, used by parseResponse for every record field.
     */
    public static int readShortBe(int off, byte[] d) {
        return ((d[off] & 0xFF) << 8) | (d[off + 1] & 0xFF);
    }

    /**
     * Writes only the low 32 bits of value, least significant byte first, into data[offset]
     * through data[offset + 3], and drops higher bits. Example: 0x01020304 is written as 04 03 02
     * 01.
     */
    public static void writeLongLe(long value, int offset, byte[] data) {
        data[offset] = (byte) (value & 0xFF);
        data[offset + 1] = (byte) ((value >>> 8) & 0xFF);
        data[offset + 2] = (byte) ((value >>> 16) & 0xFF);
        data[offset + 3] = (byte) ((value >>> 24) & 0xFF);
    }

    public static final byte[] rc4Key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Complete reply that parseResponse matches byte for byte before looking at any frame header.
     */
    public static final byte[] knownReply = new byte[]{35, -9, 111, -39, -12};

    /**
     * Composable that hosts a PanelContent lambda built from the style, modifier and palette plus
     * a holder derived from function. Each argument gets two bits in state, the higher one when
     * the composer reports a change: 4/2, 32/16, 256/128 and 2048/1024.
     */
    public static final void panelHost(FunctionRef function, Chainable modifierValue, TextStyleValue textStyleValue, ColorPalette colorPalette, Composer2 composerHolder, int flags) {
        composerHolder.startRestartGroup(1055276397);
        int state = (composerHolder.changedInstance(function) ? 4 : 2) | flags
                | (composerHolder.changed(modifierValue) ? 32 : 16)
                | (composerHolder.changed(textStyleValue) ? 256 : 128)
                | (composerHolder.changed(colorPalette) ? 2048 : 1024);
        // 0x493 masks bit 0 plus the lower bit of each pair. The second shouldExecute argument is
        // false only when the result is 1170, meaning all four arguments read as unchanged and bit
        // 0 is clear.
        if (composerHolder.shouldExecute(state & 1, (state & 0x493) != 1170)) {
            // function is wrapped by StateHelpers.rememberUpdated, and PanelContent captures the
            // resulting holder, not function itself.
            StateHolder holder = StateHelpers.rememberUpdated(function, composerHolder);
            CollectionsCheck.hostContent(ComposableLambdas.rememberLambda(-933153643,
                    new PanelContent(textStyleValue, modifierValue, colorPalette, holder, 0), composerHolder), composerHolder, 6);
        } else {
            composerHolder.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to a PanelRestart that captures the same
        // arguments and flags, so the group can be re-run on its own.
        ScopeRecorder scope = composerHolder.endRestartGroup();
        if (scope != null) {
            scope.block = new PanelRestart(function, modifierValue, textStyleValue, colorPalette, flags);
        }
    }

    /**
     * Root composable: remembers whether Applic.unit equals 1, a ThemeOptions object and a
     * ThemeEffect, launches that effect, and renders ThemedContent inside AppTheme.apply. The
     * three rememberedValue reads must keep this order, since each read returns the slot at the
     * composer's current position.
     */
    public static final void appRoot(int x, Composer2 compose) {
        compose.startRestartGroup(-117348480);
        // x != 0 is passed as the execute condition, so with x equal to 0 the composer may skip
        // the body.
        if (compose.shouldExecute(x & 1, x != 0)) {
            Object remembered = compose.rememberedValue();
            Object empty = Composer2.EMPTY;
            if (remembered == empty) {
                Object result;
                // Reading Applic.unit is wrapped so that any Throwable becomes a Failure, which is
                // then treated as false. The answer is remembered and not re-read on
                // recomposition.
                try {
                    result = (Applic.unit == 1);
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (result instanceof Failure) {
                    result = false;
                }
                remembered = (Boolean) result;
                compose.updateRememberedValue(remembered);
            }
            boolean enabled = (Boolean) remembered;
            Object optionsValue = compose.rememberedValue();
            if (optionsValue == empty) {
                optionsValue = new ThemeOptions(0);
                compose.updateRememberedValue(optionsValue);
            }
            ThemeOptions themedCtx = (ThemeOptions) optionsValue;
            Object effectValue = compose.rememberedValue();
            if (effectValue == empty) {
                effectValue = new ThemeEffect(themedCtx, null, 0);
                compose.updateRememberedValue(effectValue);
            }
            // Keyed on KotlinUnit.INSTANCE, a key that never changes between recompositions.
            CatalogHelpers.launchedEffect((Action) effectValue, compose, KotlinUnit.INSTANCE);
            AppTheme.apply(null, null, ThemeDefaults.DEFAULT, null,
                    ComposableLambdas.rememberLambda(1063154017, new ThemedContent(themedCtx, enabled), compose), compose, 1575936);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeRecorder scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart block replays appRoot with the same x.
            scope.block = new IntFactory(x, 0);
        }
    }

    /**
     * Composable that lays out composableFunction's children in a curved container. It builds a
     * CurvedScope for the current layout direction, remembers a modifier factory and a
     * CircularMeasurePolicy, emits one layout node and composes every child of the sub-composition
     * into it.
     */
    public static final void curvedContainer(Chainable modifierValue, float scale, float alpha, ComposeLambda2 composableFunction, Composer2 composerHolder, int flags) {
        composerHolder.startRestartGroup(-1074057563);
        // When bits 1-2 of flags already carry a change state for modifierValue, that state is
        // trusted; otherwise the composer is asked. 0x6db0 fills the middle argument slots up
        // front, and bits 16-17 are filled for composableFunction the same way.
        int state = ((flags & 6) == 0 ? (composerHolder.changed(modifierValue) ? 4 : 2) | flags : flags) | 0x6db0;
        if ((0x30000 & flags) == 0) {
            state |= composerHolder.changedInstance(composableFunction) ? 131072 : 65536;
        }
        if (composerHolder.shouldExecute(state & 1, (0x12493 & state) != 74898)) {
            LayoutDirection direction = (LayoutDirection) composerHolder.consume(CompositionLocals.layoutDirection);
            CurvedScope curveScope = new CurvedScope(0, direction);
            PanelSubComposition panelSubComposition = new PanelSubComposition(curveScope, null, composableFunction);
            // A new PanelSubComposition is built on every execution, so the remembered modifier
            // factory is recreated whenever the composer reports that instance as changed.
            boolean changed = composerHolder.changedInstance(panelSubComposition);
            Object modifierFactory = composerHolder.rememberedValue();
            Object empty = Composer2.EMPTY;
            if (changed || modifierFactory == empty) {
                modifierFactory = new ContainerModifierLambda(panelSubComposition, 0);
                composerHolder.updateRememberedValue(modifierFactory);
            }
            Chainable layoutModifier = CollectionsCheck.modifierWith(modifierValue, (ComposeLambda2) modifierFactory);
            // The measure policy is rebuilt when any of these change tests holds; otherwise the
            // remembered one is reused. The non-short-circuit | makes every changed() call run
            // each time, which keeps the composer's slot reads in the same order.
            boolean policyChanged = (state & 0x380) == 256
                    | (composerHolder.changed(curveScope) | composerHolder.changedInstance(panelSubComposition) | (state & 0x70) == 32);
            Object policy = composerHolder.rememberedValue();
            if (policyChanged || policy == empty) {
                policy = new CircularMeasurePolicy(curveScope, panelSubComposition, 270.0F, 0.5F);
                composerHolder.updateRememberedValue(policy);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) policy;
            // compoundKeyHash identifies this call's position in the composition. It is written to
            // the node only when inserting or when it differs from the stored value.
            int hashCode = Long.hashCode(composerHolder.compoundKeyHash);
            LocalMap localMap = composerHolder.currentCompositionLocalMap();
            Chainable materialized = ModifierMaterializer.materialize(composerHolder, layoutModifier);
            // Reusable node: created through LayoutNodes.CONSTRUCTOR on first insertion and reused
            // otherwise. Measure policy, local map, key hash and materialized modifier are then
            // applied.
            composerHolder.startReusableNode();
            if (composerHolder.inserting) {
                composerHolder.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerHolder.useNode();
            }
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composerHolder, measurePolicy);
            NodeUpdater.set(LayoutDefaults.setLocalMap, composerHolder, localMap);
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            if (composerHolder.inserting || !Checks.equalsInt(composerHolder.rememberedValue(), hashCode)) {
                Helpers.applyAndBind(hashCode, composerHolder, hashCode, setKeyHash);
            }
            NodeUpdater.set(LayoutDefaults.setModifier, composerHolder, materialized);
            composerHolder.startReplaceGroup(-257438458);
            if ((Float.floatToRawIntBits(Float.NaN) & 0x7fffffff) < 2139095040) {
                ArgumentUtils.throwIllegalState("Cannot add semantic properties to a curved container");
                return;
            }
            // Children are composed in list order inside the replace group, and the two endGroup
            // calls close the replace group and then the node.
            ArrayList children = panelSubComposition.content.children;
            int size = children.size();
            for (int index = 0; index < size; index++) {
                ((CurvedChild) children.get(index)).compose(new CurvedChildScope(), composerHolder, 0);
            }
            composerHolder.endGroup(false);
            composerHolder.endGroup(true);
            // After a full run, scale and alpha hold the values given to the measure policy, and
            // those are what the restart block captures.
            scale = 270.0F;
            alpha = 0.5F;
        } else {
            composerHolder.skipToGroupEnd();
        }
        ScopeRecorder scope = composerHolder.endRestartGroup();
        if (scope != null) {
            scope.block = new CurvedLayoutRestart(modifierValue, scale, alpha, composableFunction, flags);
        }
    }

    // Frames start with 0xAA 0x55 followed by a command byte and end with a checksum byte.
    public static AppContext parseResponse(byte[] data) {
        // An exact match with knownReply wins over every frame rule.
        if (Arrays.equals(data, ListArrayUtils.knownReply)) {
            return ChineseAuthMarker.instance;
        }
        int length = data.length;
        int i = 0;
        // -86 and 85 are the signed forms of 0xAA and 0x55. Command 7 needs only the 3-byte
        // header.
        if (length >= 3 && data[0] == -86 && data[1] == 85 && data[2] == 7) {
            return new ChineseAck();
        }
        if (data.length >= 4 && data[0] == -86 && data[1] == 85 && data[2] == 9) {
            // The checksum covers every byte except the last, and that last byte must equal it.
            byte expected = checksum(data.length - 1, data);
            if (data.length != 0) {
                if (data[data.length - 1] != expected) {
                    return new ChineseChecksumError(data);
                }
                // data[3] is the record count, read unsigned (0 to 255).
                int count = data[3] & 0xff;
                // Needs a 4-byte header, 14 bytes per record and the trailing checksum, so 2
                // records need 2 * 14 + 5 = 33 bytes. Longer frames pass, and their extra middle
                // bytes are not read.
                if (data.length < count * 14 + 5) {
                    return new ChineseUnknownFrame(data);
                }
                ArrayList list = new ArrayList<>(count);
                for (; i < count; i++) {
                    // Record i spans bytes 4 + 14i through 17 + 14i as seven big-endian 16-bit
                    // fields; with 2 records, the second reads bytes 18 to 31.
                    int base = i * 14;
                    int first = readShortBe(base + 4, data);
                    int second = readShortBe(base + 6, data);
                    int third = readShortBe(base + 8, data);
                    int fourth = readShortBe(base + 10, data);
                    int fifth = readShortBe(base + 12, data);
                    int sixth = readShortBe(base + 14, data);
                    int seventh = readShortBe(base + 16, data);
                    list.add(new ChineseEntry(first, second, third, fourth, fifth, sixth, seventh));
                }
                return new ChineseRecordBatch(list);
            }
            ArrayErrors.reportEmpty("Array is empty.");
            return null;
        }
        // Frames that match no header rule, including short ones, come back as an unknown frame
        // holding the raw bytes.
        return new ChineseUnknownFrame(data);
    }

    /**
     * Accumulates items in one Object slot without allocating for a single item. null becomes the
     * item itself, a second item turns it into a 4-capacity ArrayList, and later items are
     * appended in place. An ArrayList given as the first item is itself treated as the accumulator
     * and changed by later calls.
     */
    public static final Object appendOrList(Object existing, Object item) {
        if (existing == null) {
            return item;
        }
        if (existing instanceof ArrayList) {
            ((ArrayList) existing).add(item);
            return existing;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(existing);
        list.add(item);
        return list;
    }

    public static List selectAnchors(List list, long time, CalibrationPoint anchor, FilterSettings info) {
        // Without limitToTime, every point is returned in input order, unsorted, as a new list.
        if (!info.limitToTime) {
            ArrayList copy = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            return copy;
        }
        ArrayList recent = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Keeps points at or before time; points later than time are dropped.
            if (((CalibrationPoint) item).timestamp <= time) {
                recent.add(item);
            }
        }
        ArrayList selected = new ArrayList<>();
        int size = recent.size();
        for (int index = 0; index < size; index++) {
            selected.add(recent.get(index));
        }
        ArrayList all = new ArrayList<>();
        Iterator allIterator = list.iterator();
        while (allIterator.hasNext()) {
            all.add(allIterator.next());
        }
        Iterable extra;
        if (info.includeExtras) {
            extra = new ArrayList<>();
        } else {
            extra = EmptyList.INSTANCE;
        }
        // Sorted with SelectorLambda(27) as comparator, so the result order depends on that
        // comparator.
        List sorted = CollectionUtils.sortedWith(CollectionUtils.plus(selected, extra), new SelectorLambda(27));
        // When nothing survives, the anchor is returned alone as an immutable single-item list,
        // but only if fallbackToAnchor is set and anchor is non-null.
        if (sorted.isEmpty()) {
            if (info.fallbackToAnchor && anchor != null) {
                return java.util.Collections.singletonList(anchor);
            }
            return EmptyList.INSTANCE;
        }
        return sorted;
    }

    // Entries from the last 30 days, at most 100.
    public static List recentUnique(ArrayList list, long time) {
        // A new HashMap is handed to SeenKeyFilter on each call, so whatever it records does not
        // carry over between calls.
        HashMap seen = new HashMap<>();
        IterableWrapper source = new IterableWrapper(4, list);
        // 2592000000 ms is 30 * 24 * 3600 * 1000; the predicate receives the start of that window.
        TimePredicate predicate = new TimePredicate(time - 2592000000L, 1);
        FilteringSequence recent = new FilteringSequence(source, true, predicate);
        SelectorLambda selector = new SelectorLambda(26);
        TransformingIterable mapped = new TransformingIterable(recent, selector, 0);
        SeenKeyFilter filter = new SeenKeyFilter(11, seen);
        // Sequence stages are lazy, so take stops pulling from the list once 100 items have passed
        // both filters.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(new FilteringSequence(mapped, true, filter), 100));
    }

    /**
     * NaN leaves the paint untouched. Other values are clamped to [0, 1] and scaled to 0..255 with
     * rounding, e.g. 0.5 gives 128.
     */
    public static final void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Uses the float approximation of pi; pi/2 gives 90.
     */
    public static final float radiansToDegrees(float radians) {
        return radians * 180.0F / 3.1415927F;
    }

    /**
     * Wraps the element in a fixed-size one-item list.
     */
    public static final ElementGroup groupOf(SingleElement element) {
        ElementBase[] elements = {element};
        return new ElementGroup(Objects.requireNonNull(Arrays.asList(elements)));
    }

    // Needs more than 6 MiB of free storage.
    public static boolean hasFreeSpace(ContextWrapper wrapper) {
        // Prefers the device data directory. If StatFs on it throws, the method falls back to the
        // app's files directory, creating it if missing, and returns false only when it can
        // neither find nor create it.
        StatFs fs;
        try {
            String absolutePath = Environment.getDataDirectory().getAbsolutePath();
            fs = new StatFs(absolutePath);
        } catch (Throwable e) {
            File filesDir = wrapper.getFilesDir();
            String absolutePath = filesDir.getAbsolutePath();
            if (!filesDir.isDirectory() && !filesDir.mkdirs()) {
                LogHelper.logWithPrefix(absolutePath, "Can't access ");
                return false;
            }
            fs = new StatFs(absolutePath);
        }
        long availableBytes = fs.getAvailableBytes();
        if (Logger.debugEnabled) {
            Logger.debug("Available:", "" + availableBytes);
        }
        // Strict comparison: exactly 6291456 bytes free still returns false.
        return availableBytes > 6291456L;
    }

    public static LayerSpec createLayer(int id, LayerKind layerKind, List list, LayerStyle style, LayerOptions options) {
        return new LayerSpec(id, layerKind, list, style, options, new LayerLambda(18));
    }

    /**
     * Converts a change between two readings into a change per interval: 1 minute when mode is 1
     * and 5 minutes otherwise. Returns NaN if either value is not finite, or if the gap is under
     * half an interval or over 20 minutes (1200000 ms).
     */
    public static float ratePerInterval(long time, float value, long previousTime, float previousValue, int mode) {
        if (Float.isFinite(value) && Float.isFinite(previousValue)) {
            long elapsed = time - previousTime;
            long interval = (mode != 1 ? 5 : 1) * 60000L;
            if (elapsed >= interval / 2L && elapsed <= 1200000L) {
                // Example: mode 0, 10 minutes apart and a rise of 4 gives 300000 / 600000 * 4 = 2.
                // A time earlier than previousTime makes elapsed negative and fails the range
                // test.
                return (float) interval / elapsed * (value - previousValue);
            }
        }
        return Float.NaN;
    }

    /**
     * Decodes a hex key string into 16 key bytes. It parses the hex, passes the bytes through
     * rc4Transform, checks that the printable text after byte 22 equals record.serial, and returns
     * bytes 6 to 21 of the decoded data. Returns null when the string is too short or odd in
     * length, or when the serial does not match.
     */
    public static byte[] decodeSensorKey(SensorKeyRecord record) {
        String encoded = record.encodedKey;
        Locale locale = Locale.US;
        String hex = Helpers.toUpperWithLocale(locale, encoded, locale);
        // At least 44 hex chars means at least 22 decoded bytes. A non-hex pair makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        if (hex.length() >= 44 && hex.length() % 2 == 0) {
            int count = hex.length() / 2;
            byte[] raw = new byte[count];
            for (int index = 0; index < count; index++) {
                int pos = index * 2;
                String pair = hex.substring(pos, pos + 2);
                Checks.checkRadix(16);
                raw[index] = (byte) Integer.parseInt(pair, 16);
            }
            byte[] decoded = rc4Transform(raw);
            if (decoded.length >= 22) {
                // The tail is everything past the first 22 decoded bytes; 52 hex chars give 26
                // bytes and a 4-byte tail.
                int tailCount = decoded.length - 22;
                if (tailCount < 0) {
                    tailCount = 0;
                }
                if (tailCount >= 0) {
                    Iterable tail;
                    if (tailCount == 0) {
                        tail = EmptyList.INSTANCE;
                    } else {
                        int length = decoded.length;
                        if (tailCount >= length) {
                            tail = ByteArrays.toList(decoded);
                        } else if (tailCount == 1) {
                            tail = java.util.Collections.singletonList(decoded[length - 1]);
                        } else {
                            ArrayList list = new ArrayList<>(tailCount);
                            for (int index = length - tailCount; index < length; index++) {
                                list.add(Byte.valueOf(decoded[index]));
                            }
                            tail = list;
                        }
                    }
                    // leading printable ASCII bytes of the tail
                    ArrayList printable = new ArrayList<>();
                    // The serial text is built from tail bytes in 32 to 126, stopping at the first
                    // byte outside that range; later bytes are ignored.
                    for (Object item : tail) {
                        int value = ((Number) item).byteValue() & 0xff;
                        if (32 > value || value >= 127) {
                            break;
                        }
                        printable.add(item);
                    }
                    ArrayList chars = new ArrayList<>(CollectionUtils2.sizeOrDefault(printable, 10));
                    int size = printable.size();
                    for (int index = 0; index < size; index++) {
                        chars.add(Character.valueOf((char) ((Number) printable.get(index)).byteValue()));
                    }
                    if (!StringUtils.equals(CollectionUtils.joinToString(chars, "", null, null, null, 62), record.serial, false)) {
                        return null;
                    }
                    // Asks ByteArrays.copyOfRange for indices 6 up to 22 exclusive, 16 bytes, the
                    // key length decryptCbcPkcs7 accepts.
                    return ByteArrays.copyOfRange(decoded, 6, 22);
                }
                ArgumentErrors.fail(StringHelpers.concat("Requested element count ", tailCount, " is less than zero."));
            }
        }
        return null;
    }

    /**
     * Fits layout constraints so that height keeps its range up to 262142, while width is capped
     * by a limit that shrinks as the chosen height grows. The four values are then combined by
     * ConstraintsCodec.pack.
     */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int heightMin = Math.min(minHeight, 262142);
        int unbounded = Integer.MAX_VALUE;
        int heightMax;
        if (maxHeight == Integer.MAX_VALUE) {
            heightMax = Integer.MAX_VALUE;
        } else {
            heightMax = Math.min(maxHeight, 262142);
        }
        int heightSize;
        // The limit is set from the max height when it is bounded, else from the min height.
        // Integer.MAX_VALUE marks an unbounded max and is kept as is.
        if (heightMax == Integer.MAX_VALUE) {
            heightSize = heightMin;
        } else {
            heightSize = heightMax;
        }
        // Height below 8191 leaves width up to 262142, below 32767 caps it at 65534, below 65535
        // at 32766, and higher at 8190. Example: a bounded max height of 10000 caps width at
        // 65534.
        if (heightSize >= 8191) {
            if (heightSize < 32767) {
                limit = 65534;
            } else if (heightSize < 65535) {
                limit = 32766;
            } else {
                if (heightSize >= 262143) {
                    ConstraintsCodec.reportInvalidSize(heightSize);
                    LogHelper.abort();
                    return 0L;
                }
                limit = 8190;
            }
        }
        // Both width bounds are cut to the limit, except an unbounded max width, which stays
        // Integer.MAX_VALUE.
        int widthMax = maxWidth != Integer.MAX_VALUE ? Math.min(limit, maxWidth) : unbounded;
        return ConstraintsCodec.pack(Math.min(limit, minWidth), widthMax, heightMin, heightMax);
    }

    /**
     * Mirror of fitPrioritizingHeight with the roles swapped: width keeps its range, and height is
     * capped by the limit chosen from the width.
     */
    public static long fitPrioritizingWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int limit = 262142;
        int widthMin = Math.min(minWidth, 262142);
        int unbounded = Integer.MAX_VALUE;
        int widthMax;
        if (maxWidth == Integer.MAX_VALUE) {
            widthMax = Integer.MAX_VALUE;
        } else {
            widthMax = Math.min(maxWidth, 262142);
        }
        int widthSize;
        if (widthMax == Integer.MAX_VALUE) {
            widthSize = widthMin;
        } else {
            widthSize = widthMax;
        }
        if (widthSize >= 8191) {
            if (widthSize < 32767) {
                limit = 65534;
            } else if (widthSize < 65535) {
                limit = 32766;
            } else {
                if (widthSize >= 262143) {
                    ConstraintsCodec.reportInvalidSize(widthSize);
                    LogHelper.abort();
                    return 0L;
                }
                limit = 8190;
            }
        }
        int heightMax = maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : unbounded;
        return ConstraintsCodec.pack(widthMin, widthMax, Math.min(limit, minHeight), heightMax);
    }

    public static final Chainable drawWith(Chainable modifierValue, DrawAction action) {
        return modifierValue.then(new DrawActionElement(action));
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    /**
     * Casts to JavaClassContainer, so any other TypeRef implementation throws ClassCastException.
     * Primitive types come back as primitive classes.
     */
    public static final Class javaClassOf(TypeRef type) {
        return ((JavaClassContainer) type).getJClass();
    }

    /**
     * Same lookup, but a primitive class is swapped for its wrapper, e.g. int gives Integer.class
     * and void gives Void.class; non-primitive classes are returned unchanged.
     */
    public static final Class javaObjectClassOf(TypeRef type) {
        Class c = ((JavaClassContainer) type).getJClass();
        if (c.isPrimitive()) {
            switch (c.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return c;
    }

    /**
     * Expects the value under key to be a Bundle that holds the parcel under "a". Its class loader
     * is set to this class's loader before the inner read, so the app's Parcelable classes can be
     * resolved. Any RuntimeException, including a ClassCastException when the value is not a
     * Bundle, returns null.
     */
    public static VersionedParcelable readParcelable(Bundle bundle, String key) {
        try {
            Bundle parcelable = (Bundle) bundle.getParcelable(key);
            if (parcelable == null) {
                return null;
            }
            parcelable.setClassLoader(ListArrayUtils.class.getClassLoader());
            return Helpers.extractParcelImpl(parcelable.getParcelable("a"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static final Chainable placeWith(Chainable modifierValue, PlacementAction action) {
        return modifierValue.then(new PlacementElement(action));
    }

    /**
     * Reads network settings from the "clone_ice_network" preferences in private mode (0). The
     * host is trimmed and passed through StringUtils.take with 191. The stored port is used only
     * when a host is set and the port lies in 1..65535; otherwise it is 6789, so port 70000 or an
     * empty host gives 6789.
     */
    public static final CloneIceNetworkConfig loadNetworkSettings(Applic applic) {
        SharedPreferences sharedPreferences = applic.getSharedPreferences("clone_ice_network", 0);
        String string = sharedPreferences.getString("rendezvous_host", "");
        String host = StringUtils.take(191, StringUtils.trim(string != null ? string : "").toString());
        int port = 6789;
        int storedPort = sharedPreferences.getInt("rendezvous_port", 6789);
        if (host.length() != 0) {
            Integer integer = storedPort;
            if (1 > storedPort || storedPort >= 65536) {
                integer = null;
            }
            if (integer != null) {
                port = integer;
            }
        }
        // Defaults when unset: use_turn_for_stun false, verify_rendezvous_certificate true,
        // use_local_discovery true, prefer_ipv4 false.
        return new CloneIceNetworkConfig(host, port, sharedPreferences.getBoolean("use_turn_for_stun", false),
                sharedPreferences.getBoolean("verify_rendezvous_certificate", true),
                sharedPreferences.getBoolean("use_local_discovery", true),
                sharedPreferences.getBoolean("prefer_ipv4", false));
    }

    public static final Chainable callbackWith(Chainable modifierValue, ComposeLambda2 callback) {
        return modifierValue.then(new CallbackElement(callback));
    }

    /**
     * Builds the client for this instance's kind: 0 gives a SignInClient with a filled options
     * bundle, 2 and 3 the two telemetry service clients, and 4 a ServiceClient. Kind 1 throws what
     * Helpers.classCastOf returns, and any other value throws UnsupportedOperationException.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, FailureListener failedListener) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The cast only checks the options type: a non-null options of another type throws
                // ClassCastException before the client is built.
                SignInOptions signInOptions = (SignInOptions) options;
                Object account = settings.account;
                Integer sessionId = (Integer) settings.sessionId;
                // Every sign-in option is written with a fixed value, and the session id is added
                // only when settings carry one.
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInClient(context, looper, settings, bundle, callbacks, failedListener);
            }
            case 1:
                throw Helpers.classCastOf(options);
            case 4: {
                NoOptions noOptions = (NoOptions) options;
                // For kinds 2, 3 and 4, both callbacks and failedListener must be CallbackBridge
                // instances, or the casts throw.
                CallbackBridge bridge = (CallbackBridge) callbacks;
                CallbackBridge failureBridge = (CallbackBridge) failedListener;
                return new ServiceClient(context, looper, bridge, failureBridge, settings);
            }
            default: {
                CallbackBridge bridge = (CallbackBridge) callbacks;
                CallbackBridge failureBridge = (CallbackBridge) failedListener;
                ApiClient client;
                switch (kind) {
                    case 2: {
                        ClientOptions clientOptions = (ClientOptions) options;
                        client = new TelemetryServiceClient2(context, looper, 449, settings, bridge, failureBridge);
                        break;
                    }
                    case 3: {
                        TelemetryOptions serviceOptions = (TelemetryOptions) options;
                        client = new TelemetryServiceClient(context, looper, settings, serviceOptions, bridge, failureBridge);
                        break;
                    }
                    default:
                        throw new UnsupportedOperationException("buildClient must be implemented");
                }
                return client;
            }
        }
    }
}
