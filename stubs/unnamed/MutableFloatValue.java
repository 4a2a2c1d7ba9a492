// Stand-in for Jetpack Compose's MutableFloatState (renamed internal): a float whose reads are tracked and whose changes make the compositions that read it recompose.
package unnamed;

public class MutableFloatValue implements LazyState {
    private volatile float value;

    public MutableFloatValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return getFloat();
    }

    public float floatValue() {
        return getFloat();
    }

    public float getFloat() {
        RootComposition.stateRead(this);
        return value;
    }

    public void setFloat(float value) {
        float old = this.value;
        this.value = value;
        if (Float.compare(old, value) != 0) {
            RootComposition.stateWritten(this);
        }
    }
}
