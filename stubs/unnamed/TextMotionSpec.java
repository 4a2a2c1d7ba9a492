// Stand-in for Compose text's TextMotion (renamed internal): how text is laid out for motion; staticMotion is the default for still text.
package unnamed;

public final class TextMotionSpec {
    public static final TextMotionSpec staticMotion = new TextMotionSpec(1, false);
    public static final TextMotionSpec animated = new TextMotionSpec(3, true);
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotionSpec(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
