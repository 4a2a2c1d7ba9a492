// Stand-in for Compose UI's TextLayoutInput (renamed internal): what a text layout was made from (text, style, line limits, constraints); equal inputs give equal layouts.
package unnamed;

import java.util.Objects;

public final class LayoutInput {
    public final Object text;
    public final Object style;
    public final int maxLines;
    public final boolean softWrap;
    public final long constraints;

    public LayoutInput(Object text, Object style, int maxLines, boolean softWrap, long constraints) {
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.constraints = constraints;
    }

    /**
     * Equality weighs only these five fields, unlike Compose's TextLayoutInput, which also
     * compares placeholders, overflow, density, layout direction and font resolver.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LayoutInput)) {
            return false;
        }
        LayoutInput other = (LayoutInput) o;
        return Objects.equals(text, other.text) && Objects.equals(style, other.style) && maxLines == other.maxLines
                && softWrap == other.softWrap && constraints == other.constraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, maxLines, softWrap, constraints);
    }

    @Override
    public String toString() {
        return "TextLayoutInput(text=" + text + ", style=" + style + ", maxLines=" + maxLines + ", softWrap=" + softWrap + ", constraints=" + constraints + ")";
    }
}
