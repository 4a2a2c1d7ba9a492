// Stand-in for Jetpack Compose's Measurable / IntrinsicMeasurable (renamed internal): a child that can be measured and asked for intrinsic sizes.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The data that the child's modifiers leave for its parent layout (a Row or Column child's FloatValue), or null. */
    Object getParentData();
}
