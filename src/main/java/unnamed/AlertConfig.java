/*
 * Holds one alert's complete settings as an immutable value: trigger limits, rearm and delta
 * rules, delivery and sound options, an optional daily active window, retry settings and expiry
 * warnings. The main constructor stores every field exactly as given. A second constructor fills
 * fields from bit masks and fixed defaults, and copyWith builds a changed copy that always keeps
 * the type. equals, hashCode and toString cover every field, so two configs with identical
 * settings compare equal. isOutsideActiveWindow reads the device clock to decide whether the
 * current time falls inside the configured window.
 */
package unnamed;

import java.util.Calendar;
import java.util.Set;

public final class AlertConfig {

    /**
     * copyWith never replaces this, and hashCode dereferences it, so it must be non-null.
     */
    public final AlertType type;
    public final boolean enabled;
    /**
     * Boxed settings such as this may be null; equals treats null as equal only to another null,
     * and hashCode counts it as 0.
     */
    public final Float threshold;
    public final Integer durationMinutes;
    /**
     * The defaulting constructor has no parameter for this field: it sets 20, or null when bit 16
     * of its mask is set.
     */
    public final Integer forecastMinutes;
    /**
     * The defaulting constructor takes this from its argument unless bit 32 is set, which gives
     * null.
     */
    public final Float rearmMargin;
    public final Integer rearmMinIntervalMinutes;
    /**
     * Set to 0.0 by the defaulting constructor, or to null when bit 128 is set.
     */
    public final Float iobCoverageFactor;
    public final Float fallRateSuppress;
    
    /**
     * In the defaulting constructor, threshold and border come from the arguments, deltaCount is 3
     * (null with bit 1024), and deltaIntervalMinutes is always null.
     */
    public final Float deltaThreshold;
    public final Integer deltaCount;
    public final Float deltaBorder;
    public final Integer deltaIntervalMinutes;
    /**
     * The defaulting constructor always sets this to false, so only the main constructor or
     * copyWith can turn it on.
     */
    public final boolean earlyTriggerEnabled;
    
    /**
     * deliveryMode and hapticProfile are hashed directly, so they must be non-null; the defaulting
     * constructor substitutes SYSTEM_ALARM and STRONG when their mask bits are set.
     */
    public final AlarmChannelMode deliveryMode;
    public final boolean overrideDND;

    /**
     * The defaulting constructor starts with sound and vibration on and customSoundUri null,
     * whatever the masks hold.
     */
    public final boolean soundEnabled;
    public final String customSoundUri;
    public final boolean vibrationEnabled;
    public final HapticProfile hapticProfile;
    public final boolean flashEnabled;
    public final boolean soundDelayEnabled;
    /**
     * The defaulting constructor fixes this at 0, with soundDelayEnabled false.
     */
    public final int soundDelaySeconds;
    public final int defaultSnoozeMinutes;
    /**
     * The defaulting constructor fixes this at 5; in the same constructor defaultSnoozeMinutes
     * becomes 15 when bit 8388608 is set.
     */
    public final int alarmDurationSeconds;
    
    /**
     * isOutsideActiveWindow uses the window only when timeRangeEnabled is true and both hours are
     * non-null; a null minute counts as 0.
     */
    public final Integer activeStartHour;
    public final Integer activeStartMinute;
    public final Integer activeEndHour;
    public final Integer activeEndMinute;
    /**
     * The defaulting constructor leaves this false and every window bound null, so configs built
     * there are active all day.
     */
    public final boolean timeRangeEnabled;
    
    /**
     * The defaulting constructor leaves retries off, with an interval of 5 and a count of 3.
     */
    public final boolean retryEnabled;
    public final int retryIntervalMinutes;
    public final int retryCount;
    
    /**
     * A raw Set, compared and hashed through its own equals and hashCode; hashCode dereferences
     * it, so it must be non-null.
     */
    public final Set expiryWarningMinutes;

    public AlertConfig(
        final AlertType type,
        final boolean enabled,
        final Float threshold,
        final Integer durationMinutes,
        final Integer forecastMinutes,
        final Float rearmMargin,
        final Integer rearmMinIntervalMinutes,
        final Float iobCoverageFactor,
        final Float fallRateSuppress,
        final Float deltaThreshold,
        final Integer deltaCount,
        final Float deltaBorder,
        final Integer deltaIntervalMinutes,
        final boolean earlyTriggerEnabled,
        final AlarmChannelMode deliveryMode,
        final boolean overrideDND,
        final boolean soundEnabled,
        final String customSoundUri,
        final boolean vibrationEnabled,
        final HapticProfile hapticProfile,
        final boolean flashEnabled,
        final boolean soundDelayEnabled,
        final int soundDelaySeconds,
        final int defaultSnoozeMinutes,
        final int alarmDurationSeconds,
        final Integer activeStartHour,
        final Integer activeStartMinute,
        final Integer activeEndHour,
        final Integer activeEndMinute,
        final boolean timeRangeEnabled,
        final boolean retryEnabled,
        final int retryIntervalMinutes,
        final int retryCount,
        final Set expiryWarningMinutes
    ) {
        // Assigns each argument unchanged, with no range or null checks, so callers must meet the
        // non-null rules for the enum and set fields.
        this.type = type;
        this.enabled = enabled;
        this.threshold = threshold;
        this.durationMinutes = durationMinutes;
        this.forecastMinutes = forecastMinutes;
        this.rearmMargin = rearmMargin;
        this.rearmMinIntervalMinutes = rearmMinIntervalMinutes;
        this.iobCoverageFactor = iobCoverageFactor;
        this.fallRateSuppress = fallRateSuppress;
        this.deltaThreshold = deltaThreshold;
        this.deltaCount = deltaCount;
        this.deltaBorder = deltaBorder;
        this.deltaIntervalMinutes = deltaIntervalMinutes;
        this.earlyTriggerEnabled = earlyTriggerEnabled;
        this.deliveryMode = deliveryMode;
        this.overrideDND = overrideDND;
        this.soundEnabled = soundEnabled;
        this.customSoundUri = customSoundUri;
        this.vibrationEnabled = vibrationEnabled;
        this.hapticProfile = hapticProfile;
        this.flashEnabled = flashEnabled;
        this.soundDelayEnabled = soundDelayEnabled;
        this.soundDelaySeconds = soundDelaySeconds;
        this.defaultSnoozeMinutes = defaultSnoozeMinutes;
        this.alarmDurationSeconds = alarmDurationSeconds;
        this.activeStartHour = activeStartHour;
        this.activeStartMinute = activeStartMinute;
        this.activeEndHour = activeEndHour;
        this.activeEndMinute = activeEndMinute;
        this.timeRangeEnabled = timeRangeEnabled;
        this.retryEnabled = retryEnabled;
        this.retryIntervalMinutes = retryIntervalMinutes;
        this.retryCount = retryCount;
        this.expiryWarningMinutes = expiryWarningMinutes;
    }

    /**
     * $default bit 2 (enabled) through bit 8388608 (defaultSnoozeMinutes) swap a supplied argument
     * for a default, and $default2 bit 2 swaps expiryWarningMinutes for the empty set; fields with
     * no parameter get fixed values.
     */
    public AlertConfig(
        final AlertType type,
        final boolean enabled,
        final Float threshold,
        final Integer durationMinutes,
        final Float rearmMargin,
        final Float fallRateSuppress,
        final Float deltaThreshold,
        final Float deltaBorder,
        final AlarmChannelMode deliveryMode,
        final boolean overrideDND,
        final HapticProfile hapticProfile,
        final int defaultSnoozeMinutes,
        final Set expiryWarningMinutes,
        final int $default,
        final int $default2
    ) {
        // Example: with $default = 2 | 4, enabled becomes false and threshold null, and every
        // other supplied argument is kept. flashEnabled has no parameter: it is true when bit
        // 1048576 is clear and false when it is set.
        this(
            type,
            ($default & 2) != 0 ? false : enabled,
            ($default & 4) != 0 ? null : threshold,
            ($default & 8) != 0 ? null : durationMinutes,
            ($default & 16) != 0 ? null : Integer.valueOf(20),
            ($default & 32) != 0 ? null : rearmMargin,
            ($default & 64) != 0 ? null : Integer.valueOf(20),
            ($default & 128) != 0 ? null : Float.valueOf(0.0f),
            ($default & 256) != 0 ? null : fallRateSuppress,
            ($default & 512) != 0 ? null : deltaThreshold,
            ($default & 1024) != 0 ? null : Integer.valueOf(3),
            ($default & 2048) != 0 ? null : deltaBorder,
            null,
            false,
            ($default & 16384) != 0 ? AlarmChannelMode.SYSTEM_ALARM : deliveryMode,
            ($default & 32768) != 0 ? false : overrideDND,
            true,
            null,
            true,
            ($default & 524288) != 0 ? HapticProfile.STRONG : hapticProfile,
            ($default & 1048576) == 0,
            false,
            0,
            ($default & 8388608) != 0 ? 15 : defaultSnoozeMinutes,
            5,
            null,
            null,
            null,
            null,
            false,
            false,
            5,
            3,
            ($default2 & 2) != 0 ? EmptySetProvider.INSTANCE : expiryWarningMinutes
        );
    }

    /**
     * Compares all 34 fields in declaration order and returns false at the first difference.
     * Primitives use !=, and nullable or object fields go through ObjectsUtil.areEqual.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof AlertConfig)) {
            return false;
        }
        
        final AlertConfig o = (AlertConfig) other;
        
        // The enum fields type, deliveryMode and hapticProfile are compared by identity, which is
        // exact for enum constants.
        if (this.type != o.type) {
            return false;
        }
        if (this.enabled != o.enabled) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.threshold, o.threshold)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.durationMinutes, o.durationMinutes)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.forecastMinutes, o.forecastMinutes)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.rearmMargin, o.rearmMargin)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.rearmMinIntervalMinutes, o.rearmMinIntervalMinutes)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.iobCoverageFactor, o.iobCoverageFactor)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.fallRateSuppress, o.fallRateSuppress)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.deltaThreshold, o.deltaThreshold)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.deltaCount, o.deltaCount)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.deltaBorder, o.deltaBorder)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.deltaIntervalMinutes, o.deltaIntervalMinutes)) {
            return false;
        }
        if (this.earlyTriggerEnabled != o.earlyTriggerEnabled) {
            return false;
        }
        if (this.deliveryMode != o.deliveryMode) {
            return false;
        }
        if (this.overrideDND != o.overrideDND) {
            return false;
        }
        if (this.soundEnabled != o.soundEnabled) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.customSoundUri, o.customSoundUri)) {
            return false;
        }
        if (this.vibrationEnabled != o.vibrationEnabled) {
            return false;
        }
        if (this.hapticProfile != o.hapticProfile) {
            return false;
        }
        if (this.flashEnabled != o.flashEnabled) {
            return false;
        }
        if (this.soundDelayEnabled != o.soundDelayEnabled) {
            return false;
        }
        if (this.soundDelaySeconds != o.soundDelaySeconds) {
            return false;
        }
        if (this.defaultSnoozeMinutes != o.defaultSnoozeMinutes) {
            return false;
        }
        if (this.alarmDurationSeconds != o.alarmDurationSeconds) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.activeStartHour, o.activeStartHour)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.activeStartMinute, o.activeStartMinute)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.activeEndHour, o.activeEndHour)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.activeEndMinute, o.activeEndMinute)) {
            return false;
        }
        if (this.timeRangeEnabled != o.timeRangeEnabled) {
            return false;
        }
        if (this.retryEnabled != o.retryEnabled) {
            return false;
        }
        if (this.retryIntervalMinutes != o.retryIntervalMinutes) {
            return false;
        }
        if (this.retryCount != o.retryCount) {
            return false;
        }
        // The set is compared last, so two configs that differ only in their warning minutes still
        // walk every earlier check first.
        if (!ObjectsUtil.areEqual(this.expiryWarningMinutes, o.expiryWarningMinutes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same 34 fields as equals, with 31 as the multiplier and 0 for a null boxed field.
     * Any field added to equals must also be added here, or equal configs could produce different
     * hashes.
     */
    @Override
    public final int hashCode() {
        
        // Starts from type and enabled; the helper calls fold in booleans and ints with the same
        // multiplier as the inline steps.
        final int result = HashUtils.mixBoolean(this.type.hashCode() * 31, this.enabled, 31);
        final int hash1 = (result + (this.threshold == null ? 0 : this.threshold.hashCode())) * 31;
        final int hash2 = (hash1 + (this.durationMinutes == null ? 0 : this.durationMinutes.hashCode())) * 31;
        final int hash3 = (hash2 + (this.forecastMinutes == null ? 0 : this.forecastMinutes.hashCode())) * 31;
        final int hash4 = (hash3 + (this.rearmMargin == null ? 0 : this.rearmMargin.hashCode())) * 31;
        final int hash5 = (hash4 + (this.rearmMinIntervalMinutes == null ? 0 : this.rearmMinIntervalMinutes.hashCode())) * 31;
        final int hash6 = (hash5 + (this.iobCoverageFactor == null ? 0 : this.iobCoverageFactor.hashCode())) * 31;
        final int hash7 = (hash6 + (this.fallRateSuppress == null ? 0 : this.fallRateSuppress.hashCode())) * 31;
        final int hash8 = (hash7 + (this.deltaThreshold == null ? 0 : this.deltaThreshold.hashCode())) * 31;
        final int hash9 = (hash8 + (this.deltaCount == null ? 0 : this.deltaCount.hashCode())) * 31;
        final int hash10 = (hash9 + (this.deltaBorder == null ? 0 : this.deltaBorder.hashCode())) * 31;
        
        final int hash11 = HashUtils.mixBoolean((hash10 + (this.deltaIntervalMinutes == null ? 0 : this.deltaIntervalMinutes.hashCode())) * 31, this.earlyTriggerEnabled, 31);
        // deliveryMode's hash is added to the running value before the multiply, and the same
        // pattern is used for hapticProfile two lines below.
        final int hash12 = HashUtils.mixBoolean(HashUtils.mixBoolean((this.deliveryMode.hashCode() + hash11) * 31, this.overrideDND, 31), this.soundEnabled, 31);
        final int hash13 = HashUtils.mixBoolean((hash12 + (this.customSoundUri == null ? 0 : this.customSoundUri.hashCode())) * 31, this.vibrationEnabled, 31);
        final int hash14 = HashUtils.mixBoolean(HashUtils.mixBoolean((this.hapticProfile.hashCode() + hash13) * 31, this.flashEnabled, 31), this.soundDelayEnabled, 31);
        final int hash15 = HashUtils.hashIntMix(this.soundDelaySeconds, hash14, 31);
        final int hash16 = HashUtils.hashIntMix(this.defaultSnoozeMinutes, hash15, 31);
        final int hash17 = HashUtils.hashIntMix(this.alarmDurationSeconds, hash16, 31);
        final int hash18 = (hash17 + (this.activeStartHour == null ? 0 : this.activeStartHour.hashCode())) * 31;
        final int hash19 = (hash18 + (this.activeStartMinute == null ? 0 : this.activeStartMinute.hashCode())) * 31;
        final int hash20 = (hash19 + (this.activeEndHour == null ? 0 : this.activeEndHour.hashCode())) * 31;
        final int hash21 = HashUtils.mixBoolean(HashUtils.mixBoolean((hash20 + (this.activeEndMinute == null ? 0 : this.activeEndMinute.hashCode())) * 31, this.timeRangeEnabled, 31), this.retryEnabled, 31);
        final int hash22 = HashUtils.hashIntMix(this.retryIntervalMinutes, hash21, 31);
        final int hash23 = HashUtils.hashIntMix(this.retryCount, hash22, 31);
        
        // The set's hash is added last, with no further multiply.
        return this.expiryWarningMinutes.hashCode() + hash23;
    }

    /**
     * Writes every field as name=value, in declaration order, inside AlertConfig(...).
     */
    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AlertConfig(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", enabled=");
        stringBuilder.append(this.enabled);
        stringBuilder.append(", threshold=");
        stringBuilder.append(this.threshold);
        stringBuilder.append(", durationMinutes=");
        stringBuilder.append(this.durationMinutes);
        stringBuilder.append(", forecastMinutes=");
        stringBuilder.append(this.forecastMinutes);
        stringBuilder.append(", rearmMargin=");
        stringBuilder.append(this.rearmMargin);
        stringBuilder.append(", rearmMinIntervalMinutes=");
        stringBuilder.append(this.rearmMinIntervalMinutes);
        stringBuilder.append(", iobCoverageFactor=");
        stringBuilder.append(this.iobCoverageFactor);
        stringBuilder.append(", fallRateSuppress=");
        stringBuilder.append(this.fallRateSuppress);
        stringBuilder.append(", deltaThreshold=");
        stringBuilder.append(this.deltaThreshold);
        stringBuilder.append(", deltaCount=");
        stringBuilder.append(this.deltaCount);
        stringBuilder.append(", deltaBorder=");
        stringBuilder.append(this.deltaBorder);
        stringBuilder.append(", deltaIntervalMinutes=");
        stringBuilder.append(this.deltaIntervalMinutes);
        stringBuilder.append(", earlyTriggerEnabled=");
        stringBuilder.append(this.earlyTriggerEnabled);
        stringBuilder.append(", deliveryMode=");
        stringBuilder.append(this.deliveryMode);
        stringBuilder.append(", overrideDND=");
        stringBuilder.append(this.overrideDND);
        stringBuilder.append(", soundEnabled=");
        stringBuilder.append(this.soundEnabled);
        stringBuilder.append(", customSoundUri=");
        stringBuilder.append(this.customSoundUri);
        stringBuilder.append(", vibrationEnabled=");
        stringBuilder.append(this.vibrationEnabled);
        stringBuilder.append(", hapticProfile=");
        stringBuilder.append(this.hapticProfile);
        stringBuilder.append(", flashEnabled=");
        stringBuilder.append(this.flashEnabled);
        stringBuilder.append(", soundDelayEnabled=");
        stringBuilder.append(this.soundDelayEnabled);
        stringBuilder.append(", soundDelaySeconds=");
        // Handles soundDelaySeconds and defaultSnoozeMinutes along with the labels between them,
        // so the next append writes alarmDurationSeconds.
        HashUtils.appendIntPair(this.soundDelaySeconds, this.defaultSnoozeMinutes, ", defaultSnoozeMinutes=", ", alarmDurationSeconds=", stringBuilder);
        stringBuilder.append(this.alarmDurationSeconds);
        stringBuilder.append(", activeStartHour=");
        stringBuilder.append(this.activeStartHour);
        stringBuilder.append(", activeStartMinute=");
        stringBuilder.append(this.activeStartMinute);
        stringBuilder.append(", activeEndHour=");
        stringBuilder.append(this.activeEndHour);
        stringBuilder.append(", activeEndMinute=");
        stringBuilder.append(this.activeEndMinute);
        stringBuilder.append(", timeRangeEnabled=");
        stringBuilder.append(this.timeRangeEnabled);
        stringBuilder.append(", retryEnabled=");
        stringBuilder.append(this.retryEnabled);
        stringBuilder.append(", retryIntervalMinutes=");
        stringBuilder.append(this.retryIntervalMinutes);
        stringBuilder.append(", retryCount=");
        stringBuilder.append(this.retryCount);
        stringBuilder.append(", expiryWarningMinutes=");
        stringBuilder.append(this.expiryWarningMinutes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // A set bit in the masks keeps the value of the given config instead of the argument
    public static AlertConfig copyWith(
        final AlertConfig config,
        final boolean enabled,
        final Float threshold,
        final Integer durationMinutes,
        final Integer forecastMinutes,
        final Float rearmMargin,
        final Integer rearmMinIntervalMinutes,
        final Float iobCoverageFactor,
        final Float fallRateSuppress,
        final Float deltaThreshold,
        final Integer deltaCount,
        final Float deltaBorder,
        final Integer deltaIntervalMinutes,
        final boolean earlyTriggerEnabled,
        final AlarmChannelMode deliveryMode,
        final boolean overrideDND,
        final boolean soundEnabled,
        final String customSoundUri,
        final boolean vibrationEnabled,
        final HapticProfile hapticProfile,
        final boolean flashEnabled,
        final boolean soundDelayEnabled,
        final int soundDelaySeconds,
        final int defaultSnoozeMinutes,
        final int alarmDurationSeconds,
        final Integer activeStartHour,
        final Integer activeStartMinute,
        final Integer activeEndHour,
        final Integer activeEndMinute,
        final boolean timeRangeEnabled,
        final boolean retryEnabled,
        final int retryIntervalMinutes,
        final int retryCount,
        final Set expiryWarningMinutes,
        final int $default,
        final int $default2
    ) {
        // type always comes from config; no argument can change it.
        final AlertType newType = config.type;
        // Mask bits run upward from 2 (enabled) in field order. For example, $default = 2 | 4
        // keeps config.enabled and config.threshold and takes every other field from the
        // arguments.
        final boolean newEnabled = ($default & 2) != 0 ? config.enabled : enabled;
        final Float newThreshold = ($default & 4) != 0 ? config.threshold : threshold;
        final Integer newDurationMinutes = ($default & 8) != 0 ? config.durationMinutes : durationMinutes;
        final Integer newForecastMinutes = ($default & 16) != 0 ? config.forecastMinutes : forecastMinutes;
        final Float newRearmMargin = ($default & 32) != 0 ? config.rearmMargin : rearmMargin;
        final Integer newRearmMinIntervalMinutes = ($default & 64) != 0 ? config.rearmMinIntervalMinutes : rearmMinIntervalMinutes;
        final Float newIobCoverageFactor = ($default & 128) != 0 ? config.iobCoverageFactor : iobCoverageFactor;
        final Float newFallRateSuppress = ($default & 256) != 0 ? config.fallRateSuppress : fallRateSuppress;
        final Float newDeltaThreshold = ($default & 512) != 0 ? config.deltaThreshold : deltaThreshold;
        final Integer newDeltaCount = ($default & 1024) != 0 ? config.deltaCount : deltaCount;
        final Float newDeltaBorder = ($default & 2048) != 0 ? config.deltaBorder : deltaBorder;
        final Integer newDeltaIntervalMinutes = ($default & 4096) != 0 ? config.deltaIntervalMinutes : deltaIntervalMinutes;
        final boolean newEarlyTriggerEnabled = ($default & 8192) != 0 ? config.earlyTriggerEnabled : earlyTriggerEnabled;
        final AlarmChannelMode newDeliveryMode = ($default & 16384) != 0 ? config.deliveryMode : deliveryMode;
        final boolean newOverrideDND = ($default & 32768) != 0 ? config.overrideDND : overrideDND;
        final boolean newSoundEnabled = ($default & 65536) != 0 ? config.soundEnabled : soundEnabled;
        final String newCustomSoundUri = ($default & 131072) != 0 ? config.customSoundUri : customSoundUri;
        final boolean newVibrationEnabled = ($default & 262144) != 0 ? config.vibrationEnabled : vibrationEnabled;
        final HapticProfile newHapticProfile = ($default & 524288) != 0 ? config.hapticProfile : hapticProfile;
        final boolean newFlashEnabled = ($default & 1048576) != 0 ? config.flashEnabled : flashEnabled;
        final boolean newSoundDelayEnabled = ($default & 2097152) != 0 ? config.soundDelayEnabled : soundDelayEnabled;
        final int newSoundDelaySeconds = ($default & 4194304) != 0 ? config.soundDelaySeconds : soundDelaySeconds;
        final int newDefaultSnoozeMinutes = ($default & 8388608) != 0 ? config.defaultSnoozeMinutes : defaultSnoozeMinutes;
        final int newAlarmDurationSeconds = ($default & 16777216) != 0 ? config.alarmDurationSeconds : alarmDurationSeconds;
        final Integer newActiveStartHour = ($default & 33554432) != 0 ? config.activeStartHour : activeStartHour;
        final Integer newActiveStartMinute = ($default & 67108864) != 0 ? config.activeStartMinute : activeStartMinute;
        final Integer newActiveEndHour = ($default & 134217728) != 0 ? config.activeEndHour : activeEndHour;
        final Integer newActiveEndMinute = ($default & 268435456) != 0 ? config.activeEndMinute : activeEndMinute;
        final boolean newTimeRangeEnabled = ($default & 536870912) != 0 ? config.timeRangeEnabled : timeRangeEnabled;
        final boolean newRetryEnabled = ($default & 1073741824) != 0 ? config.retryEnabled : retryEnabled;
        // The sign bit selects retryIntervalMinutes, the last field the first mask can hold, so
        // the two remaining fields use $default2.
        final int newRetryIntervalMinutes = ($default & Integer.MIN_VALUE) != 0 ? config.retryIntervalMinutes : retryIntervalMinutes;
        // $default2 bit 1 covers retryCount and bit 2 covers expiryWarningMinutes, the same bit
        // the defaulting constructor checks for the set.
        final int newRetryCount = ($default2 & 1) != 0 ? config.retryCount : retryCount;
        final Set newExpiryWarningMinutes = ($default2 & 2) != 0 ? config.expiryWarningMinutes : expiryWarningMinutes;

        // Builds the copy through the main constructor, so a kept object field such as
        // expiryWarningMinutes refers to the same instance as in config.
        return new AlertConfig(
            newType,
            newEnabled,
            newThreshold,
            newDurationMinutes,
            newForecastMinutes,
            newRearmMargin,
            newRearmMinIntervalMinutes,
            newIobCoverageFactor,
            newFallRateSuppress,
            newDeltaThreshold,
            newDeltaCount,
            newDeltaBorder,
            newDeltaIntervalMinutes,
            newEarlyTriggerEnabled,
            newDeliveryMode,
            newOverrideDND,
            newSoundEnabled,
            newCustomSoundUri,
            newVibrationEnabled,
            newHapticProfile,
            newFlashEnabled,
            newSoundDelayEnabled,
            newSoundDelaySeconds,
            newDefaultSnoozeMinutes,
            newAlarmDurationSeconds,
            newActiveStartHour,
            newActiveStartMinute,
            newActiveEndHour,
            newActiveEndMinute,
            newTimeRangeEnabled,
            newRetryEnabled,
            newRetryIntervalMinutes,
            newRetryCount,
            newExpiryWarningMinutes
        );
    }

    // Returns false only when a time range is set and the current time lies outside it
    public final boolean isOutsideActiveWindow() {
        
        // Without an enabled range and both hours, the alert counts as active at any time of day.
        if (!this.timeRangeEnabled || this.activeStartHour == null || this.activeEndHour == null) {
            return true;
        }
        
        // Calendar.getInstance uses the default time zone, and the time is reduced to minutes
        // since midnight: 14:30 gives 870.
        final Calendar calendar = Calendar.getInstance();
        final int currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        
        if (!this.timeRangeEnabled || this.activeStartHour == null || this.activeEndHour == null) {
            return true;
        }
        
        // Example: a start of 8:30 gives 510, and an end hour of 17 with a null minute gives 1020.
        final int startMinutes = this.activeStartHour * 60 + (this.activeStartMinute != null ? this.activeStartMinute : 0);
        final int endMinutes = this.activeEndHour * 60 + (this.activeEndMinute != null ? this.activeEndMinute : 0);
        
        // For a same-day window the start is inclusive and the end exclusive, so with 510 to 1020,
        // 17:00 (1020) is already outside. When start equals end the window is empty, and the
        // method always returns false.
        if (startMinutes <= endMinutes) {
            return !(currentMinutes < startMinutes || currentMinutes >= endMinutes);
        } else {
            // This branch handles a window that crosses midnight. For 22:00 to 06:00 (1320 and
            // 360), 23:00 (1380) and 05:00 (300) return true, and noon (720) returns false.
            return !(currentMinutes < startMinutes && currentMinutes >= endMinutes);
        }
    }
}
