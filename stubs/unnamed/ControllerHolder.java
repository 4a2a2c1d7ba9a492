// Stand-in for AndroidX Wear watch face's engine state (renamed internal): the watch face implementation once the engine has made it, null before.
package unnamed;

public final class ControllerHolder {
    public volatile WatchFaceController controller;
}
