// Stand-in for Wear ProtoLayout's AnimationParameters proto message (renamed internal): an animation's duration, delay and easing (which may be unset).
package unnamed;

public final class AnimationParametersProto {
    private final long durationMillis;
    private final long delayMillis;
    private final EasingProto easing;

    public AnimationParametersProto(long durationMillis, long delayMillis, EasingProto easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public boolean hasEasing() {
        return easing != null;
    }

    public EasingProto getEasing() {
        return easing;
    }
}
