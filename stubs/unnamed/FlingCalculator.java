// Stand-in for Compose animation's FlingCalculator (renamed internal): the Android-feel fling of a velocity at a friction and screen density, its distance and duration (SpringResult).
package unnamed;

public final class FlingCalculator {
    /** Earth's gravity (m/s^2) and inches per metre, as the library computes the deceleration. */
    private static final float GRAVITY_EARTH = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    public final float friction;
    public final float density;
    private final float physicalCoefficient;

    public FlingCalculator(float friction, float density) {
        this.friction = friction;
        this.density = density;
        this.physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160f * 0.84f;
    }

    /** The fling started with velocity: its distance, duration in ms and initial velocity. */
    public SpringResult flingInfo(float velocity) {
        double deceleration = SpringMath.deceleration(velocity, this.friction * this.physicalCoefficient);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        float distance = (float) (this.friction * this.physicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * deceleration));
        long duration = (long) (1000.0 * Math.exp(deceleration / decelMinusOne));
        return new SpringResult(distance, duration, velocity);
    }
}
