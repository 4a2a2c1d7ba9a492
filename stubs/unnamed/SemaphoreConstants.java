// Stand-in for kotlinx.coroutines' SemaphoreKt constants (renamed internal): slots per segment and the mark of a cancelled slot.
package unnamed;

public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final MarkerSymbol MARKER = new MarkerSymbol("CANCELLED");

    private SemaphoreConstants() {
    }
}
