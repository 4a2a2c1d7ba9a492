/*
 * Evaluates a damped spring at an elapsed time from a starting value and velocity, using the
 * closed-form solution of the second-order equation. Motion is measured as displacement from
 * offset: at time 0 the returned position equals the target argument, and as time grows it settles
 * toward offset. dampingRatio selects the overdamped, underdamped or critically damped formula.
 * evaluate only reads the three public fields, which are set beforehand.
 */
package unnamed;

public final class DampedOscillator {
    /**
     * Natural angular frequency per second; elapsed time is converted from milliseconds to seconds
     * before it is multiplied.
     */
    public double frequency;
    public float dampingRatio;
    /**
     * Rest point; the returned position approaches this value over time.
     */
    public float offset;

    // returns the new position (high 32 bits) and velocity (low 32 bits) as raw float bits
    public final long evaluate(final long elapsedMillis, final float target, final float initialVelocity) {
        // Displacement from the rest point; each branch below decays it toward zero, and offset is
        // added back at the end.
        final float displacement = target - this.offset;
        final double time = elapsedMillis / 1000.0;
        final float dampingRatio = this.dampingRatio;
        final double ratioSquared = (double) dampingRatio * dampingRatio;
        final double frequency = this.frequency;
        final double decay = -dampingRatio * frequency;
        double position;
        double velocity;
        // Overdamped: two real decay rates with no oscillation; the coefficients solve A+B = start
        // and A*fastRate + B*slowRate = initialVelocity.
        if (dampingRatio > 1.0f) {
            final double root = Math.sqrt(ratioSquared - 1.0) * frequency;
            final double fastRate = decay + root;
            final double slowRate = decay - root;
            final double start = displacement;
            final double fastCoeff = (slowRate * start - initialVelocity) / (slowRate - fastRate);
            final double slowCoeff = start - fastCoeff;
            final double slowExponent = slowRate * time;
            final double slowTerm = Math.exp(slowExponent) * slowCoeff;
            final double fastExponent = time * fastRate;
            position = Math.exp(fastExponent) * fastCoeff + slowTerm;
            final double slowVelocity = Math.exp(slowExponent) * (slowCoeff * slowRate);
            final double fastVelocity = Math.exp(fastExponent) * (fastCoeff * fastRate);
            velocity = fastVelocity + slowVelocity;
        } else if (dampingRatio != 1.0f) {
            final double damped = Math.sqrt(1.0 - ratioSquared) * frequency;
            final double start = displacement;
            final double sineCoeff = (-decay * start + initialVelocity) * (1.0 / damped);
            final double angle = damped * time;
            final double decayExponent = time * decay;
            final double exp = Math.exp(decayExponent);
            final double cosTerm = Math.cos(angle) * start;
            position = (Math.sin(angle) * sineCoeff + cosTerm) * exp;
            final double exp1 = Math.exp(decayExponent);
            final double sinTerm = Math.sin(angle) * (-damped * start);
            velocity = (Math.cos(angle) * (damped * sineCoeff) + sinTerm) * exp1 + decay * position;
        } else {
            final double start = displacement;
            final double slope = frequency * start + initialVelocity;
            final double exponent = -frequency * time;
            final double linear = time * slope + start;
            position = Math.exp(exponent) * linear;
            final double decayVelocity = Math.exp(exponent) * linear * -this.frequency;
            final double slopeVelocity = Math.exp(exponent) * slope;
            velocity = slopeVelocity + decayVelocity;
        }
        final long positionBits = Float.floatToRawIntBits((float) (position + this.offset));
        // Velocity bits are masked to 32 bits so their sign extension cannot overwrite the
        // position in the high half; the 32-bit shift drops the position's own sign-extended bits.
        // Each half unpacks with Float.intBitsToFloat.
        return Float.floatToRawIntBits((float) velocity) & 0xFFFFFFFFL | positionBits << 32;
    }
}
