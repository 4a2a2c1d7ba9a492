package unnamed;

/**
 * The screen size handed to the floating view's colour picker (OverlayView): height and width in
 * pixels, as GlucoseCurve reports them; kind tells the callers' variants apart (the overlay passes 1).
 */
public final class ColorListener2 {
    public final int height;
    public final int width;
    public final int kind;

    public ColorListener2(int height, int width, int kind) {
        this.height = height;
        this.width = width;
        this.kind = kind;
    }
}
