/*
 * Turns sensor readings into Output records through three estimators, and parses sensor code
 * strings into ParsedCode values whose slope and intercept feed those estimators. State lives in
 * two static maps keyed by caller strings. buildResult keeps a CacheEntry whose ResourceHolder
 * main, history and filter areas carry running windows and counters from call to call. modelResult
 * keeps a FilterState holding the previous output and temperature. Because of that state, calls
 * for one key must come in index order: a step back of more than one clears buildResult's buffer,
 * and any step back restarts modelResult's limiter. linearResult and parseCode keep no state,
 * nativeResult borrows one value from linearResult, and every Output's integer field is clamped to
 * 170..4000.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/* Glucose calculators: buildResult runs the ported native filter on a per-key
   state buffer, linearResult and modelResult estimate glucose from the sensor
   code's slope and intercept, parseCode turns a sensor code into a ParsedCode,
   and nativeResult rewrites a native Profile reading into an Output. */
public abstract class Calculator {
    /**
     * Per-key FilterState for modelResult. The map is raw, so entries come back as Object and are
     * cast. modelResult replaces an entry whenever its requested gain differs from the gain asked
     * for on this call.
     */
    public static final java.util.concurrent.ConcurrentHashMap filterCache =
        new java.util.concurrent.ConcurrentHashMap();
    /**
     * Per-key CacheEntry for buildResult, pairing a ResourceHolder with the last index seen for
     * that key. The holder's bytes carry every running statistic and filter window between calls.
     */
    public static final ConcurrentHashMap stateCache = new ConcurrentHashMap();

    /**
     * Copies the reading and code into Params, writes them into the holder's main area, updates
     * the history statistics unless the index went backwards, and derives a status code from them.
     * A non-zero code goes straight to AppUtils. Code zero may run the temperature correction and
     * a chain of weighted-mean windows whose result is stored at main offsets 48 and 52 before
     * AppUtils computes the Summary. scale is passed unchanged into the Output.
     */
    public static Output buildResult(Input input, ParsedCode code,
                                     String key, int period, int threshold, float scale) {
        int indexValue = input.index;
        ConcurrentHashMap cache = Calculator.stateCache;
        // Get-or-create: if two threads race on a new key, putIfAbsent returns the entry that won
        // and the loser adopts it, so both share one holder. A lastIndex of -1 means no call yet;
        // with it, any index of -2 or more passes the backward check below.
        Object saved = cache.get(key);
        if (saved == null) {
            ResourceHolder newHolder = new ResourceHolder(1);
            CacheEntry discoverable = new CacheEntry();
            saved = discoverable;
            discoverable.holder = newHolder;
            discoverable.lastIndex = -1;
            Object cell = cache.putIfAbsent(key, saved);
            if (cell != null) saved = cell;
        }
        CacheEntry slot = (CacheEntry) saved;

        // Calibration applies only when threshold is at least 1, the current index has reached it,
        // and period is positive. Example: threshold 3, index 5 and period 50 give flag 1, so
        // calibrationFlag is 128 and calibrationValue is 5.0. Threshold 0 gives flag 0 whatever
        // the index.
        int flag = 1 <= threshold && threshold <= indexValue && period > 0 ? 1 : 0;
        Params p = new Params();
        p.index = indexValue;
        p.rawValue = input.rawValue;
        p.auxValue = input.auxValue;
        p.temperature = input.temperature;
        p.slope = code.slope;
        p.intercept = code.intercept;
        p.calibrationFlag = flag != 0 ? 128 : 0;
        p.calibrationValue = flag != 0 ? (float) period / 10.0F : 0.0F;

        ResourceHolder h = slot.holder;
        int state = slot.lastIndex;
        // These fixed main-area offsets are read back below: 32 as the baseline, 68 as the
        // temperature that drives the correction branch, and 36 as the value copied through when
        // no correction runs. Offsets 328 and 280 are reset on every call.
        h.putInt(16, p.index);
        h.putFloat(p.rawValue, 32);
        h.putFloat(p.auxValue, 36);
        h.putInt(328, 10);
        h.putInt(280, 0);
        h.putFloat(p.temperature, 68);
        h.putFloat(p.intercept, 100);

        // Offset 8 remembers which index the counter at 12 belongs to. The counter is cleared only
        // when a new index arrives, so repeated calls with the same index keep it.
        if (h.getInt(8) != p.index) {
            h.putInt(8, p.index);
            h.putInt(12, 0);
        }
        h.putInt(352, 0);
        h.putInt(356, 0);
        h.putFloat(0.0F, 204);
        // baseline is the raw value just stored at 32. scaledBaseline is the code's slope, and it
        // is used only as the divisor for the short-window deviation further down.
        float baseline = h.getFloat(32);
        float scaledBaseline = p.slope;

        // A reading more than one step behind the last one zeroes h.buffer and skips the history
        // update; a reading one step behind still counts. Example: with last index 10, index 9 is
        // accepted and index 8 clears the buffer.
        if (p.index < state - 1) {
            Arrays.fill((byte[]) h.buffer, (byte) 0);
        } else {
            // History buffer: count at 0, readings from offset 24, statistics from 976 on.
            int tail = h.getHistoryInt(0);
            // Offset 8 holds the newest reading. The ring fill, the warm-up step and the
            // low-reading check below read it from there.
            h.putHistoryFloat(baseline, 8);

            float shortMean;
            float midMean;
            float longMean;
            // More than 239 stored readings means the 240-slot window at 24..980 is full. The loop
            // shifts slots 1..239 down one place, dropping the oldest, and the new reading is
            // stored afterwards in slot 239 at offset 980. While shifting, the loop sums the tail
            // so that each mean covers the new reading plus its most recent predecessors: 14 of
            // them for the 15-mean, 39 for the 40-mean, 9 for the 10-mean and all 239 for the
            // 240-mean.
            if (tail > 239) {
                h.putHistoryInt(1008, 0);
                int count = 0;
                float sum10 = baseline;
                float sum15 = 0.0F;
                float sumDelta = 0.0F;
                float sum40 = 0.0F;
                float sum240 = 0.0F;
                int next;
                for (int k = 0; k != 239; k = next) {
                    next = k + 1;
                    float v = h.getHistoryFloat(next * 4 + 24);
                    if (next >= 226) {
                        sum15 += v;
                    }
                    if (next >= 201) {
                        sum40 += v;
                    }
                    if (next > 225) {
                        // The variation sum takes the step between each moved reading and its
                        // predecessor over the last 14 slots. Only the last 9 of those steps are
                        // checked for jumps above 4.0.
                        float adjacentDelta = Math.abs(v - h.getHistoryFloat(k * 4 + 24));
                        sumDelta += adjacentDelta;
                        if (next > 230 && adjacentDelta > 4.0F) {
                            count++;
                        }
                        if (next > 230) sum10 += v;
                    }
                    sum240 += v;
                    h.putHistoryFloat(v, k * 4 + 24);
                }
                // Slot 239 has moved to slot 238, so offset 976 now holds the previous newest
                // reading. direction is therefore the step to the new reading; it is added as the
                // 15th difference, and counts as one more jump when it exceeds 4.0.
                float direction = baseline - h.getHistoryFloat(976);
                int deltaCount = count + (Math.abs(direction) > 4.0F ? 1 : 0);
                // Offset 1000 ends up as the total absolute step over the last 15 readings, and
                // offset 996 gets the 40-reading mean.
                h.putHistoryFloat(Math.abs(direction) + sumDelta, 1000);
                h.putHistoryFloat(baseline, 980);
                h.putHistoryInt(1008, deltaCount);
                h.putHistoryFloat((sum40 + baseline) / 40.0F, 996);
                longMean = (sum240 + baseline) / 240.0F;
                shortMean = sum10 / 10.0F;
                midMean = (sum15 + baseline) / 15.0F;
            } else {
                // In the filling branch, offset 4 gets the previous reading, or the new one when
                // the history is empty. The new reading is then appended at slot tail, giving
                // count = tail + 1 stored values.
                h.putHistoryFloat(tail < 1 ? baseline : h.getHistoryFloat((tail - 1) * 4 + 24), 4);
                h.putHistoryFloat(baseline, tail * 4 + 24);
                int count = tail + 1;
                // With ten or fewer readings the 10-sum holds only the newest reading, so
                // shortMean is that reading divided by 10. Past ten readings the sum is rebuilt
                // from the last ten slots in the loop.
                float sum10 = count > 10 ? 0.0F : baseline;
                float sumDelta = 0.0F;
                float sum15 = 0.0F;
                float sum40 = 0.0F;
                int errorCount = 0;
                // Each window is summed only once enough readings exist. The last 15 readings are
                // summed once count exceeds 14, the last 40 once it exceeds 39, and 15 step
                // differences once it exceeds 15, so that slot k-1 exists. The last 10 readings
                // and their jump count are summed once count exceeds 10. Below those counts the
                // sums stay 0, so midMean and the 996 mean are 0.
                for (int k = 0; k != count; k++) {
                    if (count > 14 && tail - 14 <= k) {
                        sum15 = h.getHistoryFloat(k * 4 + 24) + sum15;
                    }
                    if (count > 39 && tail - 39 <= k) {
                        sum40 = h.getHistoryFloat(k * 4 + 24) + sum40;
                    }
                    if (count > 15 && tail - 14 <= k) {
                        int offset = k * 4;
                        sumDelta = Math.abs(h.getHistoryFloat(offset + 24) - h.getHistoryFloat(offset + 20)) + sumDelta;
                    }
                    if (count > 10 && tail - 9 <= k) {
                        int offset = k * 4;
                        int current = offset + 24;
                        if (Math.abs(h.getHistoryFloat(current) - h.getHistoryFloat(offset + 20)) > 4.0F) {
                            errorCount++;
                        }
                        sum10 = h.getHistoryFloat(current) + sum10;
                    }
                }
                h.putHistoryInt(1008, errorCount);
                h.putHistoryFloat(sumDelta, 1000);
                midMean = sum15 / 15.0F;
                h.putHistoryFloat(sum40 / 40.0F, 996);
                shortMean = sum10 / 10.0F;
                // longMean stays 0 in this branch. As a result the 240-reading deviation below
                // contributes nothing until the window is full.
                longMean = 0.0F;
            }
            // The counter stops at 240. The shift branch is taken on every later call
            // because tail stays above 239.
            int length = tail > 239 ? 240 : tail + 1;
            h.putHistoryInt(0, length);

            // These ring slots are captured before the ring update further down overwrites them.
            float tail1 = h.getHistoryFloat(1060);
            float tail2 = h.getHistoryFloat(1048);
            float tail3 = h.getHistoryFloat(1040);
            float tail4 = h.getHistoryFloat(1032);
            // Offset 1004 counts the calls on which the 15-reading variation at 1000 exceeds 150.
            if (h.getHistoryFloat(1000) > 150.0F) {
                h.putHistoryInt(1004, h.getHistoryInt(1004) + 1);
            }
            // Offset 16 is the newest reading minus the value at 4. The low-reading check divides
            // it by that value to detect a sharp relative drop.
            h.putHistoryFloat(baseline - h.getHistoryFloat(4), 16);

            float sdAll;
            float sdMid;
            float sdShort;
            // Squared deviations are taken over the stored slots, each kind only when its mean is
            // positive. The mid and short terms are limited to slots from tail-14 and from tail-9
            // on. Once the window is full, tail stays at 240, so those terms cover slots 226..239
            // and 231..239.
            if (length >= 1) {
                sdAll = 0.0F;
                sdMid = 0.0F;
                sdShort = 0.0F;
                for (int k = 0; k < length; k++) {
                    float cur = h.getHistoryFloat(k * 4 + 24);
                    if (longMean > 0.0F) {
                        float d = cur - longMean;
                        sdAll = d * d + sdAll;
                    }
                    if (midMean > 0.0F && tail - 14 <= k) {
                        float d = cur - midMean;
                        sdMid = d * d + sdMid;
                    }
                    if (shortMean > 0.0F && tail - 9 <= k) {
                        float d = cur - shortMean;
                        sdShort = d * d + sdShort;
                    }
                }
            } else {
                sdAll = 0.0F;
                sdMid = 0.0F;
                sdShort = 0.0F;
            }
            // Offset 992 holds the short-window deviation, divided by the slope when the slope
            // exceeds 1. Example: sdShort 40 gives sqrt(4) = 2, and with slope 2 the stored value
            // is 1.
            h.putHistoryFloat(scaledBaseline <= 1.0F
                ? (float) Math.sqrt(sdShort / 10.0F) : (float) Math.sqrt(sdShort / 10.0F) / scaledBaseline, 992);
            // Both the 240-reading deviation and the mid-window deviation divide their squared
            // sums by 240.
            h.putHistoryFloat((float) Math.sqrt(sdAll / 240.0F), 984);
            h.putHistoryFloat((float) Math.sqrt(sdMid / 240.0F), 988);

            // Ring of the last ten readings at 1024..1060, their mean at 1020.
            if (length < 11) {
                // Until the ring is full, each reading goes straight to slot 1020 + 4 * length:
                // the first to 1024 and the tenth to 1060. Offset 1020 is not written in this
                // phase.
                h.putHistoryFloat(h.getHistoryFloat(8), length * 4 + 1020);
            } else {
                // Once more than ten readings exist, ring values move toward 1024 and the newest
                // reading goes to 1060. (total + baseline) / 10 is stored at 1020, with total
                // built from the captured slots.
                h.putHistoryFloat(tail4, 1024);
                h.putHistoryFloat(h.getHistoryFloat(1032), 1028);
                float acc = h.getHistoryFloat(1032) + tail4;
                h.putHistoryFloat(h.getHistoryFloat(1036), 1032);
                h.putHistoryFloat(h.getHistoryFloat(1040), 1036);
                float acc2 = h.getHistoryFloat(1040) + tail3 + acc;
                h.putHistoryFloat(h.getHistoryFloat(1044), 1040);
                h.putHistoryFloat(h.getHistoryFloat(1048), 1044);
                float acc3 = h.getHistoryFloat(1048) + tail2;
                float acc4 = h.getHistoryFloat(1052) + acc3;
                float acc5 = h.getHistoryFloat(1056) + acc4;
                float total = h.getHistoryFloat(1060) + acc5 + acc2;
                h.putHistoryFloat(baseline, 1060);
                h.putHistoryFloat(h.getHistoryFloat(1052), 1048);
                h.putHistoryFloat(h.getHistoryFloat(1056), 1052);
                h.putHistoryFloat(tail1, 1056);
                h.putHistoryFloat((total + baseline) / 10.0F, 1020);
            }
        }

        int cgm;
        // Status codes are chosen in priority order. Code 11 needs more than six large jumps and a
        // short deviation above 5.6. Code 16 follows once the counter at 1012 reaches 3, and code
        // 15 after three or more low readings. Code 13 needs a history of more than 40 readings
        // whose 40-mean and mid deviation are both below 1. Otherwise the code is 0, which sends
        // the reading through the filter path.
        if (h.getHistoryInt(1008) > 6 && h.getHistoryFloat(992) > 5.6F) {
            cgm = 11;
        } else {
            // The counter at 1012 steps up on readings above 70 and down otherwise, never drops
            // below 0, and is pinned at 3 once it reaches 3. Example: a counter of 2 and a reading
            // of 80 give 3 and status 16.
            int warmStep = h.getHistoryFloat(8) > 70.0F ? 1 : -1;
            int nextWarm = h.getHistoryInt(1012) + warmStep;
            if (nextWarm >= 3) {
                h.putHistoryInt(1012, 3);
                cgm = 16;
            } else {
                if (nextWarm > 0) {
                    h.putHistoryInt(1012, nextWarm);
                } else {
                    h.putHistoryInt(1012, 0);
                }

                // A reading below 0.5 is counted at 1016 when the drop flag at 20 is already set.
                // Otherwise it sets the flag, and is counted, when the previous reading exceeded
                // 3.0 and the relative change is below -0.95. Example: previous 4.0 and new 0.1
                // give -3.9 at offset 16 and a ratio of -0.975, so the flag is set and the count
                // becomes 1. A reading of 0.5 or more clears both.
                if (h.getHistoryFloat(8) < 0.5F) {
                    if (h.getHistoryInt(20) > 0) {
                        h.putHistoryInt(1016, h.getHistoryInt(1016) + 1);
                    } else if (h.getHistoryFloat(4) > 3.0F
                            && h.getHistoryFloat(16) / h.getHistoryFloat(4) < -0.95F) {
                        h.putHistoryInt(20, 1);
                        h.putHistoryInt(1016, h.getHistoryInt(1016) + 1);
                    }
                } else {
                    h.putHistoryInt(1016, 0);
                    h.putHistoryInt(20, 0);
                }

                if (h.getHistoryInt(1016) > 2) {
                    cgm = 15;
                } else if (h.getHistoryInt(0) > 40
                        && h.getHistoryFloat(996) < 1.0F
                        && h.getHistoryFloat(988) < 1.0F) {
                    cgm = 13;
                } else {
                    cgm = 0;
                }
            }
        }

        Summary result;
        if (cgm != 0) {
            // A non-zero status resets the glucose state through AppUtils and stores the code at
            // main offset 332, so no correction or filtering runs for this reading. Zeroing 348
            // also keeps the calibration branch below from running on a later call until offset
            // 348 is non-zero again.
            AppUtils.resetGlucoseState(h);
            h.putInt(332, 0);
            h.putInt(348, 0);
            h.putInt(332, cgm);
            result = new Summary();
            AppUtils.computeGlucoseState(h, result);
        } else {
            h.putInt(332, 0);
            // Context left by earlier calls is read back here: the counter at 20, the step count
            // at 24 and raw float bits at 80. The temperature comes from 68, written by this call.
            int ctxIndexValue = h.getInt(20);
            int ctxThreshold = h.getInt(24);
            int ctxLastStored = h.getInt(80);
            float fallback = h.getFloat(68);

            int nextThreshold;
            boolean fallbackFired;
            // With a temperature above 0.01, no step count yet and an index that is not behind,
            // offset 96 gets the slope times 1.35 and 80 gets a fixed bit pattern. Counting then
            // starts at 1. A NaN temperature also passes this test, because the test is written as
            // !(fallback <= 0.01).
            if (!(fallback <= 0.01F) && ctxThreshold <= 0 && p.index >= state - 1) {
                h.putFloat(p.slope * 1.35F, 96);
                ctxLastStored = 1107296256;
                ctxIndexValue = 0;
                nextThreshold = 1;
                fallbackFired = true;
            } else if (p.calibrationFlag != 128 || h.getInt(348) == 0) {
                if (ctxThreshold > 0) {
                    nextThreshold = ctxThreshold + 1;
                    fallbackFired = true;
                } else {
                    ctxIndexValue = 0;
                    nextThreshold = 0;
                    fallbackFired = false;
                }
            } else {
                // Calibration advances the counter at 20 and clears 192 and 204. It stores the
                // calibration value at 76 and one eighteenth of it at 72, and keeps the current
                // temperature's bits at 80 as the reference for later corrections.
                float ratio = p.calibrationValue;
                ctxIndexValue++;
                h.putFloat(0.0F, 192);
                h.putFloat(0.0F, 204);
                h.putFloat(ratio, 76);
                h.putFloat(ratio / 18.0F, 72);
                ctxLastStored = Float.floatToRawIntBits(p.temperature);
                nextThreshold = 1;
                fallbackFired = true;
            }

            if (fallbackFired) {
                // Temperature compensation of the current reading.
                float lastReading = Float.intBitsToFloat(ctxLastStored);
                // Each term maps a temperature linearly and clamps it, once for the reference at
                // 80 and once for the current value at 68. The factor is 1 minus 0.0175 times the
                // sum of the two differences. Example: reference 30 and current 25 give 35.0,
                // 34.4, 36.235 and 35.96, so the factor is 1 - 0.0175 * (35.96 - 36.235 + 34.4 -
                // 35.0) = 1.0153. The clamps keep the factor between about 0.928 and 1.072.
                float steadyState = GlucoseUiHelpers.coerceInRange(lastReading * 0.12F + 31.4F, 32.5F, 35.7F);
                float trend = GlucoseUiHelpers.coerceInRange(0.12F * fallback + 31.4F, 32.5F, 35.7F);
                float trendSum = GlucoseUiHelpers.coerceInRange(lastReading * 0.055F + 34.585F, 35.6F, 36.5F);
                float estimateBaseline = (GlucoseUiHelpers.coerceInRange(fallback * 0.055F + 34.585F, 35.6F, 36.5F)
                        - trendSum + (trend - steadyState)) * -0.5F * 0.035F + 1.0F;
                // The corrected reading goes to main 40 and the factor to main 44. The same two
                // values feed the low and high filter windows below.
                float adjustedBaseline = h.getFloat(32) * estimateBaseline;
                h.putFloat(adjustedBaseline, 40);
                h.putFloat(estimateBaseline, 44);
                // lengthLocal is 0 only when this index is exactly one behind the last one. In
                // that case filter offsets 0 through 256 are zeroed in steps of 4, which clears
                // the counts at 0, 4, 8, 12 and 16, so each window refills from the start.
                int lengthLocal = p.index - state + 1;
                // A positive value at main 108 later scales both step limits.
                float reinitFlag = h.getFloat(108);
                // Offsets 248 and 256 are cleared before this call's stages write them.
                h.putFilterFloat(0.0F, 248);
                h.putFilterFloat(0.0F, 256);
                if (lengthLocal == 0) {
                    StepRange clearRange = MathUtil.stepOf(4, MathUtil.rangeOf(0, 256));
                    int k = clearRange.first;
                    int high = clearRange.last;
                    int delta = clearRange.step;
                    if (delta > 0 && k <= high || delta < 0 && high <= k) {
                        while (true) {
                            h.putFilterFloat(0.0F, k);
                            if (k == high) break;
                            k += delta;
                        }
                    }
                }

                // In the first window, the counter at filter 0 tracks how many of five slots are
                // filled. Corrected readings sit in slots 11..15 (offsets 44..60) and factors in
                // slots 16..20 (offsets 64..80). While fewer than five are stored, the output is
                // the reading plus the value at 216, written back into its slot, and the smoothing
                // is skipped. The fifth reading falls through into the smoothing.
                int modeSelector = h.getFilterInt(0);
                float accumulated;
                smoothing: {
                    if (modeSelector < 5) {
                        int lowSlot = (modeSelector + 11) * 4;
                        h.putFilterFloat(adjustedBaseline, lowSlot);
                        int highSlot = (modeSelector + 16) * 4;
                        h.putFilterFloat(estimateBaseline, highSlot);
                        h.putFilterInt(0, modeSelector + 1);
                        if (modeSelector != 4) {
                            h.putFilterFloat(adjustedBaseline, 248);
                            h.putFilterFloat(estimateBaseline, 252);
                            float reading = h.getFilterFloat(216) + adjustedBaseline;
                            h.putFilterFloat(reading, 248);
                            h.putFilterFloat(reading, lowSlot);
                            h.putFilterFloat(h.getFilterFloat(252), highSlot);
                            accumulated = 0.0F;
                            break smoothing;
                        }
                    } else {
                        // When the window is full, each value moves down one slot and the new
                        // values take slots 15 and 20.
                        for (int k = 1; k < modeSelector; k++) {
                            h.putFilterFloat(h.getFilterFloat((k + 11) * 4), (k + 10) * 4);
                            h.putFilterFloat(h.getFilterFloat((k + 16) * 4), (k + 15) * 4);
                        }
                        h.putFilterFloat(adjustedBaseline, (modeSelector + 10) * 4);
                        h.putFilterFloat(estimateBaseline, (modeSelector + 15) * 4);
                        h.putFilterInt(0, 5);
                    }

                    // These four trends from earlier calls are captured before the trend history
                    // is shifted.
                    float buffer232 = h.getFilterFloat(232);
                    float buffer236 = h.getFilterFloat(236);
                    float buffer240 = h.getFilterFloat(240);
                    float buffer244 = h.getFilterFloat(244);
                    float lowMean = 0.0F;
                    int k = 11;
                    while (k < 16) {
                        lowMean = h.getFilterFloat(k * 4) + lowMean;
                        k++;
                    }
                    lowMean /= 5.0F;
                    float highMean = 0.0F;
                    k = 16;
                    while (k < 21) {
                        highMean = h.getFilterFloat(k * 4) + highMean;
                        k++;
                    }
                    highMean /= 5.0F;
                    float lowStddev = h.getFilterFloat(44) - lowMean;
                    float highStddev = h.getFilterFloat(64) - highMean;
                    float lowDelta = h.getFilterFloat(60) - lowMean;
                    float highDelta = h.getFilterFloat(80) - highMean;
                    h.putFilterFloat(buffer240, 236);
                    h.putFilterFloat(buffer244, 240);
                    // lowTrend is the least-squares slope of the five low values against positions
                    // -2..2, that is (-2*s11 - s12 + s14 + 2*s15) / 10, with the mean cancelling
                    // out. Example: values 1, 2, 3, 4, 5 give 1.0. highTrend does the same for the
                    // factors.
                    float sum232 = lowMean - h.getFilterFloat(48) + lowStddev * -2.0F + 0.0F;
                    float lowTrend = (lowDelta * 2.0F + (h.getFilterFloat(56) - lowMean + sum232)) / 10.0F;
                    float sum234 = highMean - h.getFilterFloat(68) + highStddev * -2.0F + 0.0F;
                    float highTrend = (highDelta * 2.0F + (h.getFilterFloat(76) - highMean + sum234)) / 10.0F;
                    // The last five low trends are kept at 228..244, newest at 244. Their sum goes
                    // to 212, which later chooses the blend weight. Offsets 220 and 224 keep the
                    // newest low and high trend.
                    h.putFilterFloat(lowTrend, 244);
                    h.putFilterFloat(lowTrend, 220);
                    h.putFilterFloat(highTrend, 224);
                    h.putFilterFloat(buffer232, 228);
                    h.putFilterFloat(buffer236, 232);
                    float sum232b = buffer232 + lowTrend + buffer236 + buffer240 + buffer244;
                    h.putFilterFloat(sum232b, 212);
                    // Step limits are the trend magnitudes clamped to 0.4..0.8 for readings and to
                    // 0.2..0.3 for factors. Each limit is then multiplied by the value from main
                    // 108 when that value is positive.
                    float limitLow = GlucoseUiHelpers.coerceInRange(Math.abs(lowTrend), 0.4F, 0.8F);
                    float limitHigh = GlucoseUiHelpers.coerceInRange(Math.abs(highTrend), 0.2F, 0.3F);
                    accumulated = 0.0F;
                    if (!(reinitFlag <= 0.0F)) {
                        limitLow *= reinitFlag;
                    }
                    if (!(reinitFlag <= 0.0F)) {
                        limitHigh *= reinitFlag;
                    }
                    // Limit how far the new readings may move per step.
                    float clampedLow = h.getFilterFloat(60);
                    float baseLow = h.getFilterFloat(56);
                    // The newest low value is held within limitLow of the value before it.
                    // Example: previous 5.0 and limit 0.5 turn a new 6.0 into 5.5 and a new 4.0
                    // into 4.5. The high value is held the same way with limitHigh.
                    if (clampedLow - baseLow <= limitLow) {
                        if (limitLow < baseLow - clampedLow) clampedLow = baseLow - limitLow;
                    } else {
                        clampedLow = baseLow + limitLow;
                    }
                    float clampedHigh = h.getFilterFloat(80);
                    float baseHigh = h.getFilterFloat(76);
                    if (clampedHigh - baseHigh <= limitHigh) {
                        if (limitHigh < baseHigh - clampedHigh) clampedHigh = baseHigh - limitHigh;
                    } else {
                        clampedHigh = baseHigh + limitHigh;
                    }
                    // The limited reading plus the value at 216 becomes this stage's output at 248
                    // and replaces the newest low slot, so the next trend sees the limited value.
                    // The limited factor goes to 252 and to slot 80.
                    h.putFilterFloat(clampedLow, 248);
                    h.putFilterFloat(clampedHigh, 252);
                    float finalReading = h.getFilterFloat(216) + clampedLow;
                    h.putFilterFloat(finalReading, 248);
                    h.putFilterFloat(finalReading, 60);
                    h.putFilterFloat(h.getFilterFloat(252), 80);
                }

                // In the second window, the count at filter 4 fills four slots, 84..96 for
                // readings and 164..176 for factors, and passes values through unchanged
                // meanwhile. The first fill also stores the divisors 10, 3 and 3 at filter 20, 28
                // and 36.
                int slot4 = h.getFilterInt(4);
                float slot248;
                float slot252;
                if (slot4 == 0) {
                    h.putFilterInt(20, 10);
                    h.putFilterInt(28, 3);
                    h.putFilterInt(36, 3);
                    slot248 = h.getFilterFloat(248);
                    slot252 = h.getFilterFloat(252);
                    int offset = slot4 * 4;
                    h.putFilterFloat(slot248, offset + 84);
                    h.putFilterFloat(slot252, offset + 164);
                    int iter = slot4 + 1;
                    h.putFilterInt(4, iter);
                } else if (slot4 > 3) {
                    // When the window is full, values shift down one slot and the newest goes to
                    // 96 and 176. The output is twice a 2-point weighted mean (weights 1 and 2
                    // over 3) minus a 4-point one (weights 1..4 over 10). A constant input c gives
                    // 2c - c = c. Inputs 1, 2, 3, 4 give 2 * 11/3 - 3.0 ≈ 4.33, ahead of the last
                    // value.
                    float e0 = h.getFilterFloat(88);
                    float e1 = h.getFilterFloat(92);
                    float w0 = h.getFilterFloat(168);
                    float w1 = h.getFilterFloat(172);
                    float w2 = h.getFilterFloat(176);
                    h.putFilterFloat(e0, 84);
                    h.putFilterFloat(e1, 88);
                    float e2 = h.getFilterFloat(96);
                    h.putFilterFloat(w0, 164);
                    h.putFilterFloat(w1, 168);
                    h.putFilterFloat(w2, 172);
                    h.putFilterFloat(e2, 92);
                    float n1 = h.getFilterInt(20);
                    float w3 = h.getFilterFloat(248);
                    h.putFilterFloat(w3, 96);
                    float n2 = h.getFilterInt(28);
                    float w4 = h.getFilterFloat(252);
                    h.putFilterFloat(w4, 176);
                    slot248 = (w3 * 2.0F / n2 + e2 / n2) * 2.0F
                            - (w3 * 4.0F / n1 + (e2 * 3.0F / n1 + (e1 * 2.0F / n1 + e0 / n1)));
                    slot252 = (w4 * 2.0F / n2 + w2 / n2) * 2.0F
                            - (w4 * 4.0F / n1 + (w2 * 3.0F / n1 + (w1 * 2.0F / n1 + w0 / n1)));
                } else {
                    slot248 = h.getFilterFloat(248);
                    slot252 = h.getFilterFloat(252);
                    int offset = slot4 * 4;
                    h.putFilterFloat(slot248, offset + 84);
                    h.putFilterFloat(slot252, offset + 164);
                    h.putFilterInt(4, slot4 + 1);
                }

                // In the third window, the count at filter 12 fills two positions (180 and 184 for
                // readings, 204 and 208 for factors) and passes values through to 256 and 260.
                // After that the count stays at 2. Each later call then weights the previous value
                // by 1 and the new one by 2, both over the divisor at 36. Example: previous 6, new
                // 9 and divisor 3 give 6/3 + 18/3 = 8.
                int bufferBAvail = h.getFilterInt(12);
                if (bufferBAvail > 1) {
                    float ctxThirtySix = h.getFilterInt(36);
                    float sum232c = 0.0F;
                    float sum236 = 0.0F;
                    int position = 0;
                    while (position < bufferBAvail - 1) {
                        int offset = position * 4;
                        int lowIndex = offset + 184;
                        int highIndex = offset + 204;
                        h.putFilterFloat(h.getFilterFloat(lowIndex), offset + 180);
                        h.putFilterFloat(h.getFilterFloat(offset + 208), highIndex);
                        position++;
                        float weight = position;
                        sum232c += h.getFilterFloat(lowIndex) * weight / ctxThirtySix;
                        sum236 = h.getFilterFloat(highIndex) * weight / ctxThirtySix + sum236;
                    }
                    h.putFilterFloat(slot248, 184);
                    h.putFilterFloat(slot252, 208);
                    h.putFilterFloat(slot248 * 2.0F / ctxThirtySix + sum232c, 256);
                    h.putFilterFloat(slot252 * 2.0F / ctxThirtySix + sum236, 260);
                } else {
                    int offset = bufferBAvail * 4;
                    h.putFilterFloat(slot248, offset + 180);
                    h.putFilterFloat(slot252, offset + 204);
                    h.putFilterFloat(slot248, 256);
                    h.putFilterFloat(slot252, 260);
                    h.putFilterInt(12, bufferBAvail + 1);
                }

                // The fourth and fifth windows start again from the first stage's output at 248,
                // not from the second or third window's result.
                float sum248 = h.getFilterFloat(248);
                int slotCheck8 = h.getFilterInt(8);
                // In the fourth window, the count at filter 8 fills sixteen slots at 100..160 and
                // passes the value through meanwhile. The first fill stores the divisors 136, 36
                // and 10 at filter 24, 32 and 40; these are the sums of the weights 1..16, 1..8
                // and 1..4.
                if (slotCheck8 == 0) {
                    h.putFilterInt(24, 136);
                    h.putFilterInt(32, 36);
                    h.putFilterInt(40, 10);
                    h.putFilterFloat(sum248, slotCheck8 * 4 + 100);
                    slotCheck8++;
                    h.putFilterInt(8, slotCheck8);
                } else if (slotCheck8 > 15) {
                    // When the window is full, slots shift down one place and the output is twice
                    // an 8-point weighted mean minus a 16-point one, with the newest value
                    // weighted highest. next is taken before k is lowered by 7, so the shift still
                    // advances one slot per pass, and k - 7 gives weights 1..7 for slots 8..14.
                    int weightSum = h.getFilterInt(24);
                    float v = 0.0F;
                    float z = 0.0F;
                    int next;
                    for (int k = 0; k != 15; k = next) {
                        int offset = k * 4;
                        float tailVal = h.getFilterFloat(offset + 104);
                        next = k + 1;
                        h.putFilterFloat(tailVal, offset + 100);
                        if (next > 8) {
                            k -= 7;
                            v = k * tailVal / h.getFilterInt(32) + v;
                        }
                        z += tailVal * next / weightSum;
                    }
                    h.putFilterFloat(sum248, 160);
                    sum248 = (8.0F * sum248 / h.getFilterInt(32) + v) * 2.0F - (sum248 * 16.0F / weightSum + z);
                } else {
                    h.putFilterFloat(sum248, slotCheck8 * 4 + 100);
                    slotCheck8++;
                    h.putFilterInt(8, slotCheck8);
                }

                int slotCheck16 = h.getFilterInt(16);
                // In the fifth window, the count at filter 16 fills four slots at 188..200 and
                // passes the value through meanwhile. After that, slots shift down one place and
                // the output is a 4-point weighted mean, with weights 1..4 over the divisor at 40.
                if (slotCheck16 < 4) {
                    h.putFilterFloat(sum248, slotCheck16 * 4 + 188);
                    slotCheck16++;
                    h.putFilterInt(16, slotCheck16);
                } else {
                    int divisor = h.getFilterInt(40);
                    int k = 0;
                    while (k != slotCheck16 - 1L) {
                        int offset = k * 4;
                        float totalVal = h.getFilterFloat(offset + 192);
                        k++;
                        h.putFilterFloat(totalVal, offset + 188);
                        accumulated = totalVal * k / divisor + accumulated;
                    }
                    h.putFilterFloat(sum248, 200);
                    sum248 = sum248 * 4.0F / divisor + accumulated;
                }

                float flagVal;
                // The blend weight w is 0.5 when the summed low trends at 212 stay within 1.5.
                // Otherwise w is the newest low trend's magnitude plus 0.2, clamped to 0.5..1.
                // Offset 256 becomes (1 - w) times the fifth window's output plus w times the
                // third window's. Example: w 0.5 with outputs 8 and 6 gives 7.
                if (Math.abs(h.getFilterFloat(212)) <= 1.5F) {
                    flagVal = 0.5F;
                } else {
                    flagVal = GlucoseUiHelpers.coerceInRange(Math.abs(h.getFilterFloat(220)) + 0.2F, 0.5F, 1.0F);
                }
                h.putFilterFloat((1.0F - flagVal) * sum248 + h.getFilterFloat(256) * flagVal, 256);
                float filtered = h.getFilterFloat(256);
                float filteredTail = h.getFilterFloat(260);
                // The blended reading goes to main 48, and the third window's factor output to
                // main 52.
                h.putFloat(filtered, 48);
                h.putFloat(filteredTail, 52);
            } else {
                // With no correction, the values at 32 and 36 are copied through unchanged to
                // 40/44 and to 48/52.
                float b = h.getFloat(32);
                float t = h.getFloat(36);
                h.putFloat(b, 40);
                h.putFloat(t, 44);
                h.putFloat(b, 48);
                h.putFloat(t, 52);
            }

            // History offset 12 receives main offset 48 read as an int. updateGlucoseEstimate then
            // runs only for indices of 4 or less, or when that copy exceeds 1. The values written
            // to 20, 24 and 80 are what the next call reads back as context.
            h.putHistoryInt(12, h.getInt(48));
            h.putInt(20, ctxIndexValue);
            h.putInt(24, nextThreshold);
            h.putInt(80, ctxLastStored);
            if (p.index <= 4 || h.getHistoryInt(12) > 1) {
                AppUtils.updateGlucoseEstimate(p, h);
            }
            result = new Summary();
            AppUtils.computeGlucoseState(h, result);
        }

        // lastIndex is updated on both paths, after the backward check and lengthLocal have used
        // the old value.
        slot.lastIndex = indexValue;
        float glucose = result.glucose;
        // Glucose below 2.2 is raised to 2.2, and mgdl is multiplied by 10 and clamped. Example: 5
        // becomes 50 and then 170, and 450 becomes 4500 and then 4000.
        float bg = glucose < 2.2F ? 2.2F : glucose;
        int mgdlVal = kotlin.ranges.RangesKt.coerceIn(result.mgdl * 10, 170, 4000);
        return new Output(input.index, bg, mgdlVal, input.auxValue, input.rawValue, input.temperature,
            result.status, result.errorCode, result.flags,
            Mode.NATIVE_PORT, scale, 0, 0, 0, 0, 0, 4192256);
    }

    /**
     * Stateless linear estimate raw * base + mul / 100, where a non-positive intercept or slope
     * falls back to 0.3 or 50.
     */
    public static final Output linearResult(Input input, float intercept,
                                            float slope, Context2 profile, int readingCount) {
        float base = intercept > 0.0F ? intercept : 0.3F;
        float mul = slope > 0.0F ? slope : 50.0F;
        float rw = input.rawValue;
        // Halving applies only to a positive, finite raw value from a CT4 profile with
        // readingCount 1. The abs check rejects infinity, and NaN fails the first comparison.
        if (rw > 0.0F && Math.abs(rw) <= Float.MAX_VALUE && profile != null &&
                profile.model == DeviceModel.CT4 && readingCount == 1) {
            rw = rw / 2.0F;
        }
        // Example: raw 10 with the defaults gives 3.0 + 0.5 = 3.5. mgdlInt is then 630, since 3.5
        // * 180 + 0.5 is truncated, and the value passed after Mode.LINEAR is 63.
        float glucoseMmol = rw * base + mul / 100.0F;
        // Only the displayed value is floored at 2.2. The float passed after the mode uses
        // glucoseMmol from before flooring.
        float clampedMmol = glucoseMmol < 2.2F ? 2.2F : glucoseMmol;
        int mgdlInt = kotlin.ranges.RangesKt.coerceIn(
                (int) (clampedMmol * 18.0F * 10.0F + 0.5F), 170, 4000);
        return new Output(input.index, clampedMmol, mgdlInt,
                input.auxValue, input.rawValue, input.temperature, 6, 0, 0, Mode.LINEAR,
                glucoseMmol * 18.0F, 0, 0, 0, 0, 0, 4192256);
    }

    /**
     * Rate-limited estimate: raw divided by the state's gain, corrected for temperature, then held
     * within a per-call step of the previous output kept in the key's FilterState. The mgdl
     * argument is passed through unchanged.
     */
    public static Output modelResult(Input input, float calibGain, String key, float mgdl) {
        float targetGain = calibGain > 0.0F ? calibGain : 1.13F;
        ConcurrentHashMap cache = Calculator.filterCache;
        FilterState state = (FilterState) cache.get(key);
        // The key's state is replaced when the key is unseen, or when its requested gain differs
        // from targetGain; the gains are compared exactly, so any change of calibGain replaces it.
        if (state == null || state.requestedGain != targetGain) {
            state = new FilterState(targetGain);
            cache.put(key, state);
        }

        float activeGain = state.gain;
        int calibGainLocal = input.index;
        // An index lower than the last one, or a pending reset, sets the previous output to NaN.
        // The next value is then taken with only the cap of 60 applied.
        if (calibGainLocal < state.lastIndex || state.resetPending) {
            state.resetPending = false;
            state.lastValue = Float.NaN;
        }
        state.lastIndex = calibGainLocal;

        float rawNormalised = input.rawValue / activeGain;
        float rawInput = input.temperature;
        // Temperatures of 30 or below are used raw. Above 30 they are blended 1:3 with the
        // previously stored temperature when one exists. Example: previous 33 and new 35 give
        // 33.5.
        if (rawInput <= 30.0F) {
            state.temperature = rawInput;
        } else {
            float prevRef = state.temperature;
            if (!Float.isNaN(prevRef)) {
                rawInput = rawInput * 0.25F + prevRef * 0.75F;
            }
            state.temperature = rawInput;
        }

        // The correction falls by 0.04593 per degree above 32; example: 34 gives 0.90814. The step
        // fraction is 0.9 for index 0 or below and grows by index/4800, reaching 1.0 at index 480.
        float tempCorr = 1.0F + (rawInput - 32.0F) * -0.04593F;
        float corrected = rawNormalised * tempCorr;
        float maxAllowed = calibGainLocal <= 0 ? 0.9F :
                Math.min(1.0F, 0.9F + (float) calibGainLocal / 4800.0F);
        float maxJump = activeGain * maxAllowed;

        float prevOutput = state.lastValue;
        float finalGain;
        // The first output after a reset is capped at 60, and later values above 60 pass
        // unlimited. A rise beyond maxJump becomes the smaller of (prev * delta + corrected) /
        // (delta + 1) and prev + maxJump. Example: gain 1.13 at index 0 gives maxJump 1.017, so
        // prev 5 and corrected 8 give min(23/4, 6.017) = 5.75. A fall beyond maxJump becomes prev
        // - maxJump.
        if (Float.isNaN(prevOutput)) {
            finalGain = corrected > 60.0F ? 60.0F : corrected;
        } else if (corrected > 60.0F) {
            finalGain = corrected;
        } else {
            float delta = corrected - prevOutput;
            if (delta > maxJump) {
                finalGain = Math.min((prevOutput * delta + corrected) / (delta + 1.0F),
                        prevOutput + maxJump);
            } else if (delta < -maxJump) {
                finalGain = prevOutput - maxJump;
            } else {
                finalGain = corrected;
            }
            // A result below 1 follows a corrected value that is non-positive. A result at 50 or
            // more, when corrected is also 50 or more, holds the previous output instead.
            if (finalGain < 1.0F && corrected <= 0.0F) {
                finalGain = corrected;
            } else if (finalGain >= 50.0F && corrected >= 50.0F) {
                finalGain = prevOutput;
            }
        }
        state.lastValue = finalGain;

        // The display value is floored at 2.2, and its tenths of mg/dL are rounded and clamped to
        // 170..4000.
        float clampedGain = finalGain < 2.2F ? 2.2F : finalGain;
        int clampedMgdlInt = kotlin.ranges.RangesKt.coerceIn(
                (int) (18.0F * clampedGain * 10.0F + 0.5F), 170, 4000);
        return new Output(input.index, clampedGain, clampedMgdlInt,
                input.auxValue, input.rawValue, input.temperature, 6, 0, 0, Mode.MODEL,
                mgdl, 0, 0, 0, 0, 0, 4192256);
    }

    /**
     * Tries the formats in a fixed order and returns the first that yields a code, or null if none
     * does. The order is the 21-character form, then PATTERN_ONE to PATTERN_FOUR, then
     * MANUAL_PATTERN, then the UDI form after stripping brackets and separators. Input is trimmed
     * and upper-cased with Locale.US first, so case does not matter, and an empty string returns
     * null.
     */
    public static final ParsedCode parseCode(String rawCode) {
        String kt = StringUtils.trim(rawCode).toString();
        if (kt == null) return null;
        Locale loc = Locale.US;
        String normalized = kt.toUpperCase(loc);
        if (normalized.length() == 0) return null;

        ParsedCode result = null;
        int normalizedLen = normalized.length();
        // The fixed-width form has 21 characters starting with A, B or C, with digits at 13..15
        // and 16..17. The first group becomes d.dd and the second d.d, so 113 and 45 give 1.13 and
        // 4.5; both must be positive. The digit test rejects everything outside '0'..'9', since
        // ':' is the character after '9'.
        if (normalizedLen == 21) {
            CharSpan range = new CharSpan('A', 'C');
            Character firstChar = StringUtils.firstCharOrNull(normalized);
            if (firstChar != null) {
                char fc = firstChar.charValue();
                if ('A' <= fc && fc <= range.last) {
                    String token13 = normalized.substring(13, 16);
                    String token16 = normalized.substring(16, 18);
                    for (char ch : token13.toCharArray()) if (ch < '0' || ch >= ':') { token13 = null; break; }
                    if (token13 != null) {
                        for (char ch : token16.toCharArray()) if (ch < '0' || ch >= ':') { token16 = null; break; }
                    }
                    if (token13 != null && token16 != null) {
                        Float qVal = NumberParsing.toFloatOrNull(token13.charAt(0) + "." + token13.substring(1));
                        if (qVal != null) {
                            float q = qVal.floatValue();
                            Float bVal = NumberParsing.toFloatOrNull(token16.charAt(0) + "." + token16.charAt(1));
                            if (bVal != null) {
                                float b = bVal.floatValue();
                                if (!(q <= 0.0F) && !(b <= 0.0F)) {
                                    Object patternSet = ParsedCode.PATTERN_ONE;
                                    // The other fields come from fixed positions. The first three
                                    // characters give the sensor number and prefix, characters
                                    // 4..5 a number (0 if not numeric), and character 1, mapped
                                    // through charToValue, plus 2010 the next field. Character 2
                                    // is the batch, 7..12 the serial, the last two characters are
                                    // kept raw, and character 3 is mapped through charToValue;
                                    // unmapped characters give 0.
                                    int sensorNumber = SensorCodes.parseCodeNumber(StringUtils.take(3, normalized));
                                    Integer yearNum = StringUtils.toIntOrNull(10, normalized.substring(4, 6));
                                    int year;
                                    if (yearNum != null) {
                                        year = yearNum.intValue();
                                    } else {
                                        year = 0;
                                    }
                                    Character monthChar = StringUtils.charAtOrNull(1, normalized);
                                    int month;
                                    if (monthChar != null) {
                                        Integer monthValue = SensorCodes.charToValue(monthChar);
                                        if (monthValue != null) {
                                            month = monthValue.intValue();
                                        } else {
                                            month = 0;
                                        }
                                    } else {
                                        month = 0;
                                    }
                                    int calYear = month + 2010;
                                    Character batchChar = StringUtils.charAtOrNull(2, normalized);
                                    String batch = null;
                                    if (batchChar != null) {
                                        batch = String.valueOf(batchChar.charValue());
                                    }
                                    if (batch == null) {
                                        batch = "";
                                    }
                                    int week = SensorCodes.checksum(normalized);
                                    String prefix3 = StringUtils.take(3, normalized);
                                    String serial = normalized.substring(7, 13);
                                    String checksumRaw = StringUtils.takeLast(2, normalized);
                                    Character checksumChar = StringUtils.charAtOrNull(3, normalized);
                                    int checksum;
                                    if (checksumChar != null) {
                                        Integer checksumValue = SensorCodes.charToValue(checksumChar);
                                        if (checksumValue != null) {
                                            checksum = checksumValue.intValue();
                                        } else {
                                            checksum = 0;
                                        }
                                    } else {
                                        checksum = 0;
                                    }
                                    result = new ParsedCode(normalized, Source2.C,
                                            q, b, sensorNumber, year, calYear, batch,
                                            normalized.substring(4, 6), token13, token16,
                                            prefix3, serial, checksumRaw, 0, week, checksum);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (result != null) return result;

        // The first of PATTERN_ONE..FOUR whose find matches decides the source, so their order
        // matters where a code could match several. The integer groups are divided by 100 and by
        // 10, so 113 and 50 give 1.13 and 5.0. Integer.parseInt throws if such a group is not a
        // decimal integer, and that exception propagates out of parseCode.
        Match ma = ParsedCode.PATTERN_ONE.find(normalized);
        if (ma != null) {
            String yearSuffix = (String) ((Groups) ma.groupValues()).get(1);
            String diffDate = (String) ((Groups) ma.groupValues()).get(2);
            String cumulative = (String) ((Groups) ma.groupValues()).get(3);
            int water = Integer.parseInt((String) ((Groups) ma.groupValues()).get(4));
            int food = Integer.parseInt((String) ((Groups) ma.groupValues()).get(5));
            String t6 = (String) ((Groups) ma.groupValues()).get(6);
            String t7 = (String) ((Groups) ma.groupValues()).get(7);
            float deltaMgm = (float) water / 100.0F;
            float lastUpdate = (float) food / 10.0F;
            int sensorNumber = SensorCodes.parseCodeNumber(t7);
            int year = SensorCodes.parseMonthCode(cumulative);
            Integer yearNum = StringUtils.toIntOrNull(diffDate);
            int rawYear = 0;
            if (yearNum != null) rawYear = yearNum.intValue();
            int calYear = rawYear + 2010;
            String weekRaw = StringUtils.takeLast(2, normalized);
            int checksum = 0;
            // The first character of group 1, mapped through charToValue, becomes the checksum
            // field, or 0 when it has no value. Group 2 plus 2010 is stored, and 0 plus 2010 when
            // it is not numeric.
            Character cs0 = StringUtils.firstCharOrNull(yearSuffix);
            if (cs0 != null) {
                Integer v0 = SensorCodes.charToValue(cs0);
                if (v0 != null) checksum = v0.intValue();
            }
            int week = SensorCodes.checksum(normalized);
            result = new ParsedCode(normalized, Source2.A,
                    deltaMgm, lastUpdate, sensorNumber, year, calYear,
                    yearSuffix, cumulative, (String) ((Groups) ma.groupValues()).get(4),
                    (String) ((Groups) ma.groupValues()).get(5),
                    t7, t6, weekRaw, checksum, week, 0);
            return result;
        }

        // This form uses the PATTERN_ONE fields shifted by one group. Group 4 becomes the last
        // integer field (0 when not numeric), group 5 the month code, and groups 6 and 7 the two
        // scaled values.
        Match mb = ParsedCode.PATTERN_TWO.find(normalized);
        if (mb != null) {
            String yearSuffix = (String) ((Groups) mb.groupValues()).get(1);
            String diffDate = (String) ((Groups) mb.groupValues()).get(2);
            String cumulative = (String) ((Groups) mb.groupValues()).get(3);
            String serial = (String) ((Groups) mb.groupValues()).get(5);
            int water = Integer.parseInt((String) ((Groups) mb.groupValues()).get(6));
            int food = Integer.parseInt((String) ((Groups) mb.groupValues()).get(7));
            String t10 = (String) ((Groups) mb.groupValues()).get(8);
            String t11 = (String) ((Groups) mb.groupValues()).get(9);
            float deltaMgm = (float) water / 100.0F;
            float lastUpdate = (float) food / 10.0F;
            int sensorNumber = SensorCodes.parseCodeNumber(t11);
            int year = SensorCodes.parseMonthCode(serial);
            Integer yearNum = StringUtils.toIntOrNull(diffDate);
            int rawYear = 0;
            if (yearNum != null) rawYear = yearNum.intValue();
            int calYear = rawYear + 2010;
            String weekRaw = StringUtils.takeLast(2, normalized);
            int checksum = 0;
            Character cs0 = StringUtils.firstCharOrNull(yearSuffix);
            if (cs0 != null) {
                Integer v0 = SensorCodes.charToValue(cs0);
                if (v0 != null) checksum = v0.intValue();
            }
            int week = SensorCodes.checksum(normalized);
            Integer zeroVal = StringUtils.toIntOrNull((String) ((Groups) mb.groupValues()).get(4));
            int nineteenVal = 0;
            if (zeroVal != null) nineteenVal = zeroVal.intValue();
            result = new ParsedCode(normalized, Source2.B,
                    deltaMgm, lastUpdate, sensorNumber, year, calYear,
                    cumulative, serial, (String) ((Groups) mb.groupValues()).get(6),
                    (String) ((Groups) mb.groupValues()).get(7),
                    t11, t10, weekRaw, checksum, week, nineteenVal);
            return result;
        }

        // Like PATTERN_TWO, except that groups 8 and 9 are joined into one token and group 10
        // gives the sensor number. The source is Source2.C, shared with the fixed-width form.
        Match mc = ParsedCode.PATTERN_THREE.find(normalized);
        if (mc != null) {
            String yearSuffix = (String) ((Groups) mc.groupValues()).get(1);
            String diffDate = (String) ((Groups) mc.groupValues()).get(2);
            String cumulative = (String) ((Groups) mc.groupValues()).get(3);
            String serial = (String) ((Groups) mc.groupValues()).get(5);
            int water = Integer.parseInt((String) ((Groups) mc.groupValues()).get(6));
            int food = Integer.parseInt((String) ((Groups) mc.groupValues()).get(7));
            Object t10 = ((Groups) mc.groupValues()).get(8);
            Object t11 = ((Groups) mc.groupValues()).get(9);
            String t12 = "" + t10 + t11;
            String t13 = (String) ((Groups) mc.groupValues()).get(10);
            float deltaMgm = (float) water / 100.0F;
            float lastUpdate = (float) food / 10.0F;
            int sensorNumber = SensorCodes.parseCodeNumber(t13);
            int year = SensorCodes.parseMonthCode(serial);
            Integer yearNum = StringUtils.toIntOrNull(diffDate);
            int rawYear = 0;
            if (yearNum != null) rawYear = yearNum.intValue();
            int calYear = rawYear + 2010;
            String weekRaw = StringUtils.takeLast(2, normalized);
            int checksum = 0;
            Character cs0 = StringUtils.firstCharOrNull(yearSuffix);
            if (cs0 != null) {
                Integer v0 = SensorCodes.charToValue(cs0);
                if (v0 != null) checksum = v0.intValue();
            }
            int week = SensorCodes.checksum(normalized);
            Integer zeroVal = StringUtils.toIntOrNull((String) ((Groups) mc.groupValues()).get(4));
            int nineteenVal = 0;
            if (zeroVal != null) nineteenVal = zeroVal.intValue();
            result = new ParsedCode(normalized, Source2.C,
                    deltaMgm, lastUpdate, sensorNumber, year, calYear,
                    cumulative, serial, (String) ((Groups) mc.groupValues()).get(6),
                    (String) ((Groups) mc.groupValues()).get(7),
                    t13, t12, weekRaw, checksum, week, nineteenVal);
            return result;
        }

        // Same group layout as PATTERN_TWO, with source Source2.D.
        Match md = ParsedCode.PATTERN_FOUR.find(normalized);
        if (md != null) {
            String yearSuffix = (String) ((Groups) md.groupValues()).get(1);
            String diffDate = (String) ((Groups) md.groupValues()).get(2);
            String cumulative = (String) ((Groups) md.groupValues()).get(3);
            String serial = (String) ((Groups) md.groupValues()).get(5);
            int water = Integer.parseInt((String) ((Groups) md.groupValues()).get(6));
            int food = Integer.parseInt((String) ((Groups) md.groupValues()).get(7));
            String t10 = (String) ((Groups) md.groupValues()).get(8);
            String t11 = (String) ((Groups) md.groupValues()).get(9);
            float deltaMgm = (float) water / 100.0F;
            float lastUpdate = (float) food / 10.0F;
            int sensorNumber = SensorCodes.parseCodeNumber(t11);
            int year = SensorCodes.parseMonthCode(serial);
            Integer yearNum = StringUtils.toIntOrNull(diffDate);
            int rawYear = 0;
            if (yearNum != null) rawYear = yearNum.intValue();
            int calYear = rawYear + 2010;
            String weekRaw = StringUtils.takeLast(2, normalized);
            int checksum = 0;
            Character cs0 = StringUtils.firstCharOrNull(yearSuffix);
            if (cs0 != null) {
                Integer v0 = SensorCodes.charToValue(cs0);
                if (v0 != null) checksum = v0.intValue();
            }
            int week = SensorCodes.checksum(normalized);
            Integer zeroVal = StringUtils.toIntOrNull((String) ((Groups) md.groupValues()).get(4));
            int nineteenVal = 0;
            if (zeroVal != null) nineteenVal = zeroVal.intValue();
            result = new ParsedCode(normalized, Source2.D,
                    deltaMgm, lastUpdate, sensorNumber, year, calYear,
                    cumulative, serial, (String) ((Groups) md.groupValues()).get(6),
                    (String) ((Groups) md.groupValues()).get(7),
                    t11, t10, weekRaw, checksum, week, nineteenVal);
            return result;
        }

        // In the manual form, characters 2..4 become d.dd and character 5 the second value. A
        // parse failure is caught as a ResultFailure and treated as no value, as is a non-positive
        // result; parsing then continues with the UDI form. The sensor number is fixed at 16 and
        // the text fields are empty.
        if (ParsedCode.MANUAL_PATTERN.matches(normalized)) {
            Object res0;
            try {
                res0 = Float.parseFloat(normalized.substring(2, 3) + "." + normalized.substring(3, 5));
            } catch (Throwable e) {
                res0 = new ResultFailure(e);
            }
            Float gVal = (Float) (res0 instanceof ResultFailure ? null : res0);
            if (gVal != null) {
                float g = gVal.floatValue();
                Object res1;
                try {
                    res1 = Float.parseFloat(normalized.substring(5, 6));
                } catch (Throwable e) {
                    res1 = new ResultFailure(e);
                }
                Float bVal = (Float) (res1 instanceof ResultFailure ? null : res1);
                if (bVal != null) {
                    float b = bVal.floatValue();
                    if (!(g <= 0.0F) && !(b <= 0.0F)) {
                        String checksumRaw = StringUtils.takeLast(2, normalized);
                        int checksum = SensorCodes.checksum(normalized);
                        result = new ParsedCode(normalized, Source2.MANUAL, g, b, 16, 0, 0,
                                "", "", "", "", "", "", checksumRaw, 0, checksum, 0);
                    }
                }
            }
            if (result != null) return result;
        }

        // UDI codes: drop brackets and separator characters before matching.
        Locale loc2 = Locale.US;
        String upperNormalized = normalized.toUpperCase(loc2);
        String removedParen = StringUtils.replace(upperNormalized, "(", "");
        String removedParen2 = StringUtils.replace(removedParen, ")", "");
        StringBuilder b3 = new StringBuilder();
        int previousLength = 0;
        // Characters for which isSeparator is true are dropped. The loop counter doubles as the
        // read position.
        while (previousLength < removedParen2.length()) {
            char ch = removedParen2.charAt(previousLength);
            previousLength++;
            if (SensorCodes.isSeparator(ch)) continue;
            b3.append(ch);
        }
        String clean = b3.toString();
        Match me = ParsedCode.UDI_PATTERN.find(clean);
        if (me != null) {
            String g0 = (String) ((Groups) me.groupValues()).get(1);
            String lotMonth = (String) ((Groups) me.groupValues()).get(2);
            String lotDay = (String) ((Groups) me.groupValues()).get(3);
            String lotNumber = StringUtils.substringBefore((String) ((Groups) me.groupValues()).get(4), '\u001d');
            String batch = StringUtils.trim(lotNumber).toString();
            if (SensorCodes.isValidCode(lotMonth)) {
                if (SensorCodes.isValidCode(lotDay)) {
                    if (!StringUtils.isBlank(batch)) {
                        // Group 2 is read as digit pairs: characters 2..3 give the month value,
                        // and characters 0..1 plus 2000 give the year. A non-numeric pair gives 0.
                        Integer num1 = StringUtils.toIntOrNull(10, lotMonth.substring(2, 4));
                        int monthVal = 0;
                        if (num1 != null) monthVal = num1.intValue();
                        Integer num2 = StringUtils.toIntOrNull(10, lotMonth.substring(0, 2));
                        int yearOffset = 0;
                        if (num2 != null) yearOffset = num2.intValue();
                        int year = yearOffset + 2000;
                        String serialPrefix = StringUtils.take(6, g0);
                        int checksum = SensorCodes.checksum(clean);
                        // A UDI code gets the fixed values 0.3 and 50, the same numbers
                        // linearResult falls back to for non-positive inputs, with sensor number
                        // 16 and source Source2.UDI.
                        return new ParsedCode(normalized, Source2.UDI, 0.3F, 50.0F, 16,
                                monthVal, year, "", "", "", "", batch, g0, serialPrefix,
                                0, checksum, 0);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Mostly copies the Profile: glucose, status, error code, flags and the confidence and error
     * fields go straight into the Output, and glucose is not floored here. mgdl is glucoseMgdl()
     * times 10, clamped to 170..4000. Only result.rawMgdl comes from a linearResult run over the
     * same raw values. A null st throws NullPointerException.
     */
    public static final Output nativeResult(Profile st, ParsedCode pc, Context2 profile) {
        Profile lastEntry = st;
        int count = lastEntry.index;
        float ts = lastEntry.auxValue;
        float batteryAvg = lastEntry.rawValue;
        float batteryVolt = lastEntry.temperature;
        // A null pc sends zeros, which linearResult replaces with its 0.3 and 50 defaults. The
        // zero readingCount also means no halving happens.
        float slope = pc != null ? pc.slope : 0.0F;
        float intercept = pc != null ? pc.intercept : 0.0F;
        int deviceModelOrdinal = pc != null ? pc.codeChecksum : 0;

        // The empty byte array fills the Input's last argument; linearResult does not read it.
        byte[] state = new byte[0];
        Output result = linearResult(new Input(0, count, ts, batteryAvg, batteryVolt, state),
                slope, intercept, profile, deviceModelOrdinal);

        int mgdl = kotlin.ranges.RangesKt.coerceIn(lastEntry.glucoseMgdl() * 10, 170, 4000);
        float totalGa = lastEntry.glucose;
        int windowSize = lastEntry.status;
        int filterOrder = lastEntry.errorCode;
        int reconStart = lastEntry.flags;
        float confidence = result.rawMgdl;
        int totalRawConf = lastEntry.rawConfidence;
        int totalRedConf = lastEntry.reducedConfidence;
        int sensorErrorCode = lastEntry.sensorError;
        int calibErrCodeA = lastEntry.calibrationError;
        int autoAdj = lastEntry.autoAdjust;

        return new Output(count, totalGa, mgdl,
                ts, batteryAvg, batteryVolt,
                windowSize, filterOrder, reconStart,
                Mode.NATIVE, confidence,
                totalRawConf, totalRedConf, sensorErrorCode, calibErrCodeA, autoAdj, 2160640);
    }
}
