// Stand-in for AndroidX protolayout's AnimationSpec proto message (renamed internal): an animation's parameters and repetition, each of which may be unset (both are in the default instance).
package unnamed;

public final class AnimationSpec {
    private static final AnimationSpec DEFAULT_INSTANCE = new AnimationSpec(null, null);

    private final AnimationParametersProto animationParameters;
    private final RepeatableProto repeatable;

    public AnimationSpec(AnimationParametersProto animationParameters, RepeatableProto repeatable) {
        this.animationParameters = animationParameters;
        this.repeatable = repeatable;
    }

    public static AnimationSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasAnimationParameters() {
        return animationParameters != null;
    }

    public AnimationParametersProto getAnimationParameters() {
        return animationParameters;
    }

    public boolean hasRepeatable() {
        return repeatable != null;
    }

    public RepeatableProto getRepeatable() {
        return repeatable;
    }
}
