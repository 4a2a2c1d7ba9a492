package unnamed;

/**
 * Shared cubic Bézier easing curves, given as control points x1, y1, x2, y2, plus a default spec
 * built once when the class loads.
 */
public abstract class MotionEasing {
    public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing decelerateEasing = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    public static final ColorListener defaultSpec;

    static {
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new ColorListener(15);
    }
}
