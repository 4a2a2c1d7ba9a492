// Stand-in for Jetpack Compose's IndirectTouchEvent change (renamed internal): one pointer of an indirect touch event (a touch pad or rotary surface), its position and press state now and before, and whether a handler consumed it.
package unnamed;

public class PointerSample {
    public final long uptime;
    /** The position, an Offset packed in a long. */
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerSample(long uptime, long position, boolean pressed, boolean previousPressed) {
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
