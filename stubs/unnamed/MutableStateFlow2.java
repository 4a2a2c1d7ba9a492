// Stand-in for kotlinx.coroutines' StateFlowImpl (internal): a state flow's value, set with compareAndSet (expected null: always).
package unnamed;

public class MutableStateFlow2 implements ReadOnlyStateFlow {
    private Object value;

    public MutableStateFlow2(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        compareAndSet(null, value);
    }

    /** Sets value when expected is null or equals the current value; answers whether it was set. */
    public synchronized boolean compareAndSet(Object expected, Object value) {
        if (expected != null && !expected.equals(this.value)) {
            return false;
        }
        this.value = value;
        return true;
    }
}
