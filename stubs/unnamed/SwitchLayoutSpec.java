// Stand-in for Wear Compose Material's TextConfiguration (renamed internal): the alignment, overflow (1 clip, 2 ellipsis, 3 visible) and line limit of the texts inside a component.
package unnamed;

public final class SwitchLayoutSpec {
    public final TextAlignment textAlign;
    public final int overflow;
    public final int maxLines;

    public SwitchLayoutSpec(TextAlignment textAlign, int overflow, int maxLines) {
        this.textAlign = textAlign;
        this.overflow = overflow;
        this.maxLines = maxLines;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SwitchLayoutSpec)) return false;
        SwitchLayoutSpec that = (SwitchLayoutSpec) other;
        return textAlign.equals(that.textAlign) && overflow == that.overflow && maxLines == that.maxLines;
    }

    @Override
    public int hashCode() {
        return (textAlign.hashCode() * 31 + overflow) * 31 + maxLines;
    }
}
