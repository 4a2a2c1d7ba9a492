/*
 * Value object pairing a glow color with draw padding, both fixed by the no-argument constructor;
 * equals, hashCode and toString use just those two fields.
 */
package unnamed;

public final class OverscrollConfiguration
{
    public final long glowColor;
    public final PaddingValues drawPadding;
    
    public OverscrollConfiguration() {
        // The color comes from GraphicsUtils.shiftToHigh, and the padding from
        // Checks.uniformPadding with 0.0f.
        final long glowColor = GraphicsUtils.shiftToHigh(4284900966L);
        final PaddingValues padding = Checks.uniformPadding(0.0f, 3);
        this.glowColor = glowColor;
        this.drawPadding = padding;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        Class class1 = null;
        if (o != null) {
            class1 = o.getClass();
        }
        // Requires the exact class, then compares colors through ColorFormatter.areEqual and
        // padding through its own equals.
        if (!OverscrollConfiguration.class.equals(class1)) {
            return false;
        }
        final OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration)o;
        final long glowColor = this.glowColor;
        final int marker = ColorFormatter.stability;
        return ColorFormatter.areEqual(glowColor, overscrollConfiguration.glowColor) && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }
    
    @Override
    public final int hashCode() {
        final int marker = ColorFormatter.stability;
        // 31 times the color hash plus the padding hash, built from the same two fields equals
        // compares.
        return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
    }
    
    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorFormatter.format(this.glowColor) + ", drawPadding=" + this.drawPadding + ')';
    }
}
