// Stand-in for Jetpack Compose's MutableLongState (SnapshotMutableLongStateImpl, renamed internal): a long held in a state that compositions reading it observe.
package unnamed;

public class LongHolder extends MutableStateImpl {
    public LongHolder(long value) {
        super(value, null);
    }

    public long longValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
