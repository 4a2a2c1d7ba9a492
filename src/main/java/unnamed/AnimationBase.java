/*
 * Holds one animation's fixed id, duration and optional interpolator together with a mutable
 * progress value; callers store raw progress through setProgress and read it back eased through
 * getInterpolatedProgress, while getWeight returns a constant 1 that subclasses can override.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationBase {
    public float progress;
    public final int id;
    public final Interpolator interpolator;
    public final long duration;

    public AnimationBase(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * With no interpolator the stored progress is returned unchanged, so raw and eased progress
     * are then the same.
     */
    public float getInterpolatedProgress() {
        float value = this.progress;
        Interpolator interpolator = this.interpolator;
        if (interpolator != null) {
            value = interpolator.getInterpolation(value);
        }
        return value;
    }

    public int getId() {
        return this.id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
