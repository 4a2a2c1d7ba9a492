// Stand-in for Jetpack Compose's RowColumnParentData (renamed internal): the parent data a Row or Column child carries; its weight, `value`, and whether it fills.
package unnamed;

public class FloatValue {
    public float value;
    /** Whether the child fills the space its weight gives (Modifier.weight's fill). */
    public boolean fill = true;

    public FloatValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
