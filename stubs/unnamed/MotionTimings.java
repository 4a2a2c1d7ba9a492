// Stand-in for Compose's ViewConfiguration contract (renamed internal): gesture timeouts and touch slop.
package unnamed;

public interface MotionTimings {
    long shortDelayMillis();

    long longDelayMillis();

    float slopDistance();

    long startDelayMillis();
}
