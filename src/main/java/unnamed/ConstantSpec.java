/*
 * Fixed MotionTimings: a 300 ms short delay, a 400 ms long delay, a slop distance of 16 and no
 * start delay.
 */
package unnamed;

public final class ConstantSpec implements MotionTimings {
  @Override
  public final long shortDelayMillis() {
    return 300L;
  }

  @Override
  public final long longDelayMillis() {
    return 400L;
  }

  @Override
  public final float slopDistance() {
    return 16f;
  }

  @Override
  public final long startDelayMillis() {
    return 0L;
  }
}
