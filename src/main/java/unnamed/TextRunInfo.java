/*
 * Value record for one run of text: an index range, its start position and its advance, with
 * field-based equality, hashing and a readable toString.
 */
package unnamed;

public final class TextRunInfo {
    public final int startIndex;
    public final int endIndex;
    public final float advance;
    /**
     * The only mutable field, and it takes part in equals and hashCode, so changing it while the
     * object is a hash key breaks lookups.
     */
    public float startPosition;

    public TextRunInfo(float startPosition, float advance, int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startPosition = startPosition;
        this.advance = advance;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextRunInfo)) {
            return false;
        }
        TextRunInfo textRunInfo = (TextRunInfo) other;
        if (this.startIndex != textRunInfo.startIndex) {
            return false;
        }
        if (this.endIndex != textRunInfo.endIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==.
        return Float.compare(this.startPosition, textRunInfo.startPosition) == 0 && Float.compare(this.advance, textRunInfo.advance) == 0;
    }

    public final int hashCode() {
        // The hash folds startIndex, endIndex, startPosition and advance in that order, with
        // factor 31.
        return Float.hashCode(this.advance) + StringHelpers.hashFloatMix(this.startPosition, HashUtils.hashIntMix(this.endIndex, Integer.hashCode(this.startIndex) * 31, 31), 31);
    }

    public final String toString() {
        float position = this.startPosition;
        int start = this.startIndex;
        int end = this.endIndex;
        float runAdvance = this.advance;
        StringBuilder builder = StringHelpers.newBuilderIntMixed(start, "TextRunInfo(start=", end, ", end=", ", startPosition=");
        builder.append(position);
        builder.append(", advance=");
        builder.append(runAdvance);
        builder.append(")");
        return builder.toString();
    }
}
