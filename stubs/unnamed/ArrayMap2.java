// Stand-in for AndroidX core's DifferentialMotionFlingController.DifferentialMotionFlingTarget (renamed internal): the view a differential motion (rotary) fling drives.
package unnamed;

public interface ArrayMap2 {
    /** Starts a fling at velocity (pixels per second); false when nothing was started. */
    boolean startFling(float velocity);

    /** How far one unit of motion scrolls, signed for the view's direction. */
    float scaledScrollFactor();

    void stopFling();
}
