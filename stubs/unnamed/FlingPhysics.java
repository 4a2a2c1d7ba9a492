// Stand-in for Jetpack Compose's FlingCalculator (renamed internal): the platform fling physics, its friction and the physical coefficient that scales decelerations by the screen's density.
package unnamed;

public final class FlingPhysics {
    public final int kind;
    public float friction;
    /** density * 386.0878 (gravity in inches/s^2) * 160 * 0.84, as the platform's scroller computes it. */
    public float physicalCoefficient;

    public FlingPhysics(int kind) {
        this.kind = kind;
    }
}
