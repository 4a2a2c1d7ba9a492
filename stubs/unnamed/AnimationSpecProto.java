// Stand-in for Wear ProtoLayout's AnimationSpec proto message (renamed internal): an animation's parameters and repetition, each of which may be unset.
package unnamed;

public final class AnimationSpecProto {
    private final AnimationParametersProto animationParameters;
    private final RepeatableProto repeatable;

    public AnimationSpecProto(AnimationParametersProto animationParameters, RepeatableProto repeatable) {
        this.animationParameters = animationParameters;
        this.repeatable = repeatable;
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
