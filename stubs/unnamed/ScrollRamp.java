// Stand-in for AndroidX core's AutoScrollHelper.ClampedScroller (renamed internal): the ramp that scales an auto-scroll's speed.
package unnamed;

/**
 * The scroll speed ramps up from startTime over rampUpDuration to 1; once stopped (stopTime set)
 * it ramps down from the value it had (stopValue) to 0 over rampDownDuration. velocity is the
 * target speed in px per ms, its sign the direction.
 */
public final class ScrollRamp {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public float velocity;

    public final float getValueAt(long now) {
        if (now < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0L || now < this.stopTime) {
            return clamp((now - this.startTime) / (float) this.rampUpDuration);
        }
        return this.stopValue * (1.0f - clamp((now - this.stopTime) / (float) this.rampDownDuration));
    }

    private static float clamp(float value) {
        return value < 0.0f ? 0.0f : Math.min(value, 1.0f);
    }
}
