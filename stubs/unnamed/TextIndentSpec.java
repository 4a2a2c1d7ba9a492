// Stand-in for Jetpack Compose's TextIndent (renamed internal): the indents of a paragraph's first line and of the other lines, each a packed TextUnit.
package unnamed;

public final class TextIndentSpec {
    /** No indent (both 0 sp). */
    public static final TextIndentSpec none = new TextIndentSpec(sp(0.0F), sp(0.0F));

    public final long firstLine;
    public final long restLine;

    public TextIndentSpec(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    /** A TextUnit in sp: the sp type bits (1L << 32) with the float's bits below. */
    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextIndentSpec && ((TextIndentSpec) other).firstLine == firstLine && ((TextIndentSpec) other).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
