/*
 * Immutable pair of flags: whether the standard glucose alert was handled and whether it was
 * started, with value equality, hashing and a readable string.
 */
package unnamed;

public final class AlertRuntimeEvaluation {
    public final boolean standardGlucoseAlertHandled;
    public final boolean standardGlucoseAlertStarted;

    public AlertRuntimeEvaluation(boolean standardGlucoseAlertHandled, boolean standardGlucoseAlertStarted) {
        this.standardGlucoseAlertHandled = standardGlucoseAlertHandled;
        this.standardGlucoseAlertStarted = standardGlucoseAlertStarted;
    }

    /**
     * Mask constructor: handled is true only when bit 0 of mask is clear, and started is always
     * false. For example, mask 0 gives (true, false) and mask 1 gives (false, false).
     */
    public AlertRuntimeEvaluation(int mask) {
        this((mask & 1) == 0, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertRuntimeEvaluation)) {
            return false;
        }
        AlertRuntimeEvaluation other = (AlertRuntimeEvaluation) obj;
        if (this.standardGlucoseAlertHandled != other.standardGlucoseAlertHandled) {
            return false;
        }
        return this.standardGlucoseAlertStarted == other.standardGlucoseAlertStarted;
    }

    @Override
    public final int hashCode() {
        // Combines the two flag hashes with a multiplier of 31, so equal flag pairs always hash
        // equally.
        return Boolean.hashCode(this.standardGlucoseAlertStarted) + Boolean.hashCode(this.standardGlucoseAlertHandled) * 31;
    }

    @Override
    public final String toString() {
        return "AlertRuntimeEvaluation(standardGlucoseAlertHandled=" + this.standardGlucoseAlertHandled + ", standardGlucoseAlertStarted=" + this.standardGlucoseAlertStarted + ")";
    }
}
