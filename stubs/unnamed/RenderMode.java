// Stand-in for AndroidX Wear watch face's DrawMode (renamed internal): how a watch face frame is drawn.
package unnamed;

public enum RenderMode {
    INTERACTIVE, LOW_BATTERY_INTERACTIVE, MUTE, AMBIENT
}
