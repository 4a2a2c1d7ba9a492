/*
 * Action that draws a switch toggle from the autoConnect and retry flags, four switch states and a
 * config, all fixed at construction.
 */
package unnamed;

public final class StateDispatcher implements Action {

    public final boolean autoConnect;

    public final boolean retry;

    public final ComposableSwitch stateA;

    public final ComposableSwitch stateB;

    public final ComposableSwitch stateC;

    public final ComposableSwitch stateD;

    public final Chainable config;

    public StateDispatcher(boolean autoConnect, boolean retry, ComposableSwitch stateA,
                           ComposableSwitch stateB, ComposableSwitch stateC, ComposableSwitch stateD,
                           Chainable config, int defaultMask) {
        this.autoConnect = autoConnect;
        this.retry = retry;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj, Object n) {
        // The first argument must be a Composer2 or the cast throws; the second argument is
        // ignored.
        Composer2 composer = (Composer2) obj;
        // The flags from ChangedFlags.update(1) are passed as the toggle's last argument.
        int res = ChangedFlags.update(1);
        SwitchKt.SwitchToggle(autoConnect, retry, this.stateA, stateB, stateC, stateD, config, composer, res);
        return KotlinUnit.INSTANCE;
    }
}
