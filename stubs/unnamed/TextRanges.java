// Stand-in for Jetpack Compose's TextRange accessors (renamed internal value class): a range packed in a long, start in the high 32 bits and end in the low 32.
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    /** The smaller of start and end. */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }
}
