// Stand-in for Compose's LayoutWeightElement (renamed internal): the Modifier.weight of a Row or Column child.
package unnamed;

public final class WeightModifier implements StateEmitter {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    /** Writes this weight into a child's parent data. */
    public FloatValue modifyParentData(FloatValue data) {
        FloatValue result = data == null ? new FloatValue(0.0F) : data;
        result.value = this.weight;
        result.fill = this.fill;
        return result;
    }
}
