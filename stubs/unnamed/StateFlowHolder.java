// Stand-in for kotlinx.coroutines' StateFlowImpl (MutableStateFlow, renamed internal): the latest value, read back as written.
package unnamed;

import java.util.Objects;

public final class StateFlowHolder {
    private volatile Object value;

    public StateFlowHolder(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        replace(null, newValue);
    }

    /**
     * StateFlowImpl.updateState: with expected null the value is set unconditionally; otherwise
     * only while the current value equals expected. Returns whether the value is now newValue.
     */
    public synchronized boolean replace(Object expected, Object newValue) {
        if (expected != null && !Objects.equals(value, expected)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
