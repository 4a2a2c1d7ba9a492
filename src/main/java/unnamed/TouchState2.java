/*
 * Mutable touch fields for one pointer; lastPosition is a fixed two-element array.
 */
package unnamed;

public final class TouchState2 {
    public float downX;
    public int activePointerId;
    public final float[] lastPosition = new float[2];
    public float downY;
    public int pointerCount;
    public float velocityX;
}
