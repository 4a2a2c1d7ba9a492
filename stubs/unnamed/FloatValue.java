// Stand-in for Jetpack Compose's RowColumnParentData (renamed internal): the parent data a Row or Column child carries; here only its weight, `value`.
package unnamed;

public class FloatValue {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
