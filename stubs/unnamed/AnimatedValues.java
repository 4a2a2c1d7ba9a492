// Stand-in for Jetpack Compose's AnimateAsStateKt (renamed internal): animateValueAsState. No animation clock runs here (the renderer is not rebuilt), so the state takes each new target at once.
package unnamed;

public final class AnimatedValues {
    private AnimatedValues() {
    }

    /**
     * The State of a value animating to targetValue: remembered at the composer's current place,
     * set to each new target. converter, animationSpec, visibilityThreshold and label describe the
     * animation that a running clock would play.
     */
    public static State animateValueAsState(Object targetValue, TransitionSpec converter, SourceFactory animationSpec, Object visibilityThreshold,
                                            String label, Composer2 composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new MutableStateImpl(targetValue, Boolean.TRUE);
            composer.updateRememberedValue(remembered);
        }
        MutableState2 state = (MutableState2) remembered;
        state.setValue(targetValue);
        return state;
    }
}
