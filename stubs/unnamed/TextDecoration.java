// Stand-in for Jetpack Compose's TextDecoration (renamed internal): lines drawn with text, as a bit mask (1 underline, 2 line-through).
package unnamed;

/**
 * toString names both lines for every mask except 0, 1 and 2, while Compose names only the bits
 * that are set.
 */
public final class TextDecoration {
    public static final TextDecoration None = new TextDecoration(0);
    public static final TextDecoration Underline = new TextDecoration(1);
    public static final TextDecoration LineThrough = new TextDecoration(2);

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    public boolean contains(TextDecoration other) {
        return (mask | other.mask) == mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) return "TextDecoration.None";
        if (mask == 1) return "TextDecoration.Underline";
        if (mask == 2) return "TextDecoration.LineThrough";
        return "TextDecoration[Underline, LineThrough]";
    }
}
