/*
 * Value object for one chart series: the sensor it belongs to, whether it is primary, a view mode,
 * an ARGB colour, and the lists of runs and secondary lanes. equals, hashCode and toString all
 * cover these six fields, so two separate instances with equal contents compare equal and hash
 * alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class ChartSeriesModel {
    public final String sensorId;
    public final boolean isPrimary;
    public final int viewMode;
    public final int colorArgb;
    public final ArrayList runs;
    public final ArrayList secondaryLanes;

    public ChartSeriesModel(@NotNull String sensorId, boolean isPrimary, int viewMode, int colorArgb,
                            @NotNull ArrayList runs, @NotNull ArrayList secondaryLanes) {
        // getClass on the id makes a null sensorId fail here with a NullPointerException, not
        // later in hashCode.
        sensorId.getClass();
        this.sensorId = sensorId;
        this.isPrimary = isPrimary;
        this.viewMode = viewMode;
        this.colorArgb = colorArgb;
        this.runs = runs;
        this.secondaryLanes = secondaryLanes;
        DispatchTask task = new DispatchTask(6, this);
        kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, task);
    }

    @NotNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChartSeriesModel(sensorId=");
        builder.append(this.sensorId);
        builder.append(", isPrimary=");
        builder.append(this.isPrimary);
        builder.append(", viewMode=");
        // The helper appends viewMode, then the colorArgb label and value, then the runs label,
        // which is why runs is appended right after.
        HashUtils.appendIntPair(this.viewMode, this.colorArgb, ", colorArgb=", ", runs=", builder);
        builder.append(this.runs);
        builder.append(", secondaryLanes=");
        builder.append(this.secondaryLanes);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof ChartSeriesModel) {
                ChartSeriesModel other = (ChartSeriesModel) o;
                // The lists are compared with ArrayList.equals, so both element order and element
                // equality matter.
                if (ObjectsUtil.areEqual(this.sensorId, other.sensorId) && this.isPrimary == other.isPrimary && this.viewMode == other.viewMode && this.colorArgb == other.colorArgb && this.runs.equals(other.runs) && this.secondaryLanes.equals(other.secondaryLanes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals compares them,
        // so equal models give equal hashes; a new field has to join both methods.
        int result = HashUtils.mixBoolean(this.sensorId.hashCode() * 31, this.isPrimary, 31);
        result = HashUtils.hashIntMix(this.viewMode, result, 31);
        result = HashUtils.hashIntMix(this.colorArgb, result, 31);
        return (this.runs.hashCode() + result) * 31 + this.secondaryLanes.hashCode();
    }
}
