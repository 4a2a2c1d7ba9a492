/*
 * Value holder that returns the current value of a wrapped state on every call, whatever local map
 * it is given.
 */
package unnamed;

public final class DynamicValueHolder implements ValueHolder2 {
    public final State2 state;

    @Override // unnamed.ValueHolder2
    public final Object valueFor(LocalMap localScope) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Equality is identity of the wrapped state, not of its value, so two holders match only
        // when they share one state object.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }

    public DynamicValueHolder(State2 state) {
        this.state = state;
    }
}
