// Stand-in for AndroidX NavigationEvent's NavigationEvent (renamed internal): one back event, its touch point, progress and swipe edge.
package unnamed;

public final class DispatchRequest {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public DispatchRequest(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
