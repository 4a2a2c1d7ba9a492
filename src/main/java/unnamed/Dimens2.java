/*
 * Holds shared layout constants: five sizes built with DpFactory.dp, the factory's zero size, a
 * default shape taken from ListArrayUtils, and two shape constants taken from BasicShape.
 */
package unnamed;

public abstract class   Dimens2 {
    public static final DpValue Dp36;

    public static final DpValue Dp4;
    public static final DpValue Dp0;
    public static final DpValue Dp26;

    public static final DpValue Dp18;
    public static final ShapeValue DefaultShape;

    public static final DpValue Dp8;

    static {
        Dp36 = DpFactory.dp(36.0F);
        Dp4 = DpFactory.dp(4.0F);
        // Reuses the factory's shared ZERO instead of building a size with dp.
        Dp0 = DpFactory.ZERO;
        Dp26 = DpFactory.dp(26.0F);
        Dp18 = DpFactory.dp(18.0F);
        DefaultShape = ListArrayUtils.defaultShape;
        Dp8 = DpFactory.dp(8.0F);
    }

    /** The fixed shapes the switch takes for its shape token's cases. */
    public static final SwitchColors rectangle = BasicShape.RECTANGLE;
    public static final SwitchColors circle = BasicShape.CIRCLE;
}
