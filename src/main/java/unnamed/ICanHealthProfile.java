/*
 * Immutable sensor profile: family name, reading interval and warmup in minutes, and rated
 * lifetime in days. It is compared, hashed and printed field by field.
 */
package unnamed;

public final class ICanHealthProfile {
    public final String familyName;
    public final int readingIntervalMinutes;
    public final int warmupMinutes;
    public final int ratedLifetimeDays;

    public ICanHealthProfile(int readingIntervalMinutes, int warmupMinutes, int ratedLifetimeDays, String familyName) {
        this.familyName = familyName;
        this.readingIntervalMinutes = readingIntervalMinutes;
        this.warmupMinutes = warmupMinutes;
        this.ratedLifetimeDays = ratedLifetimeDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ICanHealthProfile)) {
            return false;
        }
        ICanHealthProfile iCanHealthProfile = (ICanHealthProfile) obj;
        // familyName must not be null, because equals and hashCode both call methods on it.
        return this.familyName.equals(iCanHealthProfile.familyName) && this.readingIntervalMinutes == iCanHealthProfile.readingIntervalMinutes && this.warmupMinutes == iCanHealthProfile.warmupMinutes && this.ratedLifetimeDays == iCanHealthProfile.ratedLifetimeDays;
    }

    @Override
    public final int hashCode() {
        // The fixed 28 is added as a constant term that matches the advisoryExpectedDays=28
        // printed by toString. No field backs that value, so it never affects equality.
        return Integer.hashCode(28) + HashUtils.hashIntMix(this.ratedLifetimeDays, HashUtils.hashIntMix(this.warmupMinutes, HashUtils.hashIntMix(this.readingIntervalMinutes, this.familyName.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return Helpers.buildFiveParts("ICanHealthProfile(familyName=", this.familyName, ", readingIntervalMinutes=", this.readingIntervalMinutes, ", warmupMinutes=").toString() + this.warmupMinutes + ", ratedLifetimeDays=" + this.ratedLifetimeDays + ", advisoryExpectedDays=28)";
    }
}
