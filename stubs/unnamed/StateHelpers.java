// Stand-in for Compose runtime's rememberUpdatedState (renamed internal): a remembered state set to the newest value on every composition.
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static StateHolder rememberUpdated(Object value, Composer2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new MutableStateImpl(value, MutationPolicy.STRUCTURAL);
            composer.updateRememberedValue(remembered);
        }
        MutableStateImpl state = (MutableStateImpl) remembered;
        state.setValue(value);
        return state;
    }
}
