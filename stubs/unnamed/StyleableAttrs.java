// Stand-in for ConstraintLayout's R.styleable arrays (renamed internal): Variant's attributes, in styleable order.
package unnamed;

public final class StyleableAttrs {
    public static final int[] variant = AppAttrs.styleable("constraints", "region_heightLessThan", "region_heightMoreThan",
            "region_widthLessThan", "region_widthMoreThan");

    private StyleableAttrs() {
    }
}
