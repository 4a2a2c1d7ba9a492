// Stand-in for Jetpack Compose's DerivedSnapshotState (renamed internal): a State whose value is worked out by its calculation (a () -> value); the stand-in keeps no snapshot record, so each read runs the calculation again.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState implements State {
    public final Object calculation;
    /** The policy that decides whether a new result counts as a change. */
    public final Object policy;

    public DerivedState(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return ((Function0) calculation).invoke();
    }
}
