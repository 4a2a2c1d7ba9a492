// Stand-in for Jetpack Compose's SnapshotMutableStateImpl (renamed internal): a state whose writes are read back and make the compositions that read it recompose.
package unnamed;

import java.util.Objects;

public class MutableStateImpl implements MutableState2, StateHolder {
    private volatile Object value;
    /** The equivalence policy the state was made with: a MutationPolicy decides; any other non-null policy compares with equals, null by identity. */
    public final Object policy;

    public MutableStateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public MutableStateImpl(Object value) {
        this(value, null);
    }

    /** SnapshotMutableState.policy: the policy made with when it is a MutationPolicy, else null. */
    public MutationPolicy policy() {
        return policy instanceof MutationPolicy ? (MutationPolicy) policy : null;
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
        boolean same = policy instanceof MutationPolicy ? ((MutationPolicy) policy).equivalent(old, newValue)
                : old == newValue || (policy != null && Objects.equals(old, newValue));
        if (same) {
            return;
        }
        RootComposition.stateWritten(this);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
