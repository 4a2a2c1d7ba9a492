// Stand-in for Jetpack Compose's PointerInputChangeEventProducer.PointerInputData (renamed internal): what is remembered of a pressed pointer for its next change (time, position on screen, pressed).
package unnamed;

public final class PointerInputData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerInputData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
