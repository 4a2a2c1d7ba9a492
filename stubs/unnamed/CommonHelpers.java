// Stand-in for small library helpers under one renamed name: Jetpack Compose's MathHelpers.lerp (linear interpolation between two floats).
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** start at fraction 0, stop at fraction 1: lerp(1, 0.5, 0.5) gives 0.75. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }
}
