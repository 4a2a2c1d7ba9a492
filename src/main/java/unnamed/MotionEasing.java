package unnamed;

public abstract class MotionEasing {
    public static final oa0 standardEasing = new oa0(0.4f, 0.0f, 0.2f, 1.0f);
    public static final oa0 decelerateEasing = new oa0(0.0f, 0.0f, 0.2f, 1.0f);
    public static final ColorListener defaultSpec;

    static {
        new oa0(0.4f, 0.0f, 1.0f, 1.0f);
        defaultSpec = new ColorListener(15);
    }
}
