// Stand-in for Jetpack Compose's SnapshotMutableStateImpl (renamed internal): a state whose writes are read back and make the compositions that read it recompose.
package unnamed;

import java.util.Objects;

public class MutableStateImpl implements MutableState2 {
    private volatile Object value;
    /** The equivalence policy the state was made with (values are compared with equals). */
    public final Object policy;

    public MutableStateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableStateImpl(Object value) {
        this(value, null);
    }

    @Override
    public Object getValue() {
        RootComposition.stateRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (old == newValue || (policy != null && Objects.equals(old, newValue))) {
            return;
        }
        RootComposition.stateWritten(this);
    }

    public Object component1() {
        return getValue();
    }

    public Object component2() {
        return (kotlin.jvm.functions.Function1<Object, Object>) v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
