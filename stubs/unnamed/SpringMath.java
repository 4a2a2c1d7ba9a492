// Stand-in for Compose animation's AndroidFlingSpline (renamed internal): the platform scroller's fling spline, sampled at a progress from 0 to 1.
package unnamed;

public final class SpringMath {
    private static final float INFLECTION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLECTION);
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private SpringMath() {
    }

    /** One sample of the spline: value is the velocity coefficient (total distance per unit of progress). */
    public static final class Sample {
        public final float distance;
        public final float value;

        Sample(float distance, float value) {
            this.distance = distance;
            this.value = value;
        }
    }

    /** The spline at progress (0..1): distance covered and velocity coefficient; past the end 1 and 0. */
    public static Sample solve(float progress) {
        int index = (int) (SAMPLES * progress);
        float distance = 1f;
        float velocity = 0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (progress - tInf) * velocity;
        }
        return new Sample(distance, velocity);
    }

    /** The rate of deceleration along the spline for velocity at friction. */
    public static double deceleration(float velocity, float friction) {
        return Math.log(INFLECTION * Math.abs(velocity) / (double) friction);
    }
}
