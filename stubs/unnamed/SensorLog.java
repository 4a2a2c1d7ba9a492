// Stand-in for Compose's outlined layout check failure (renamed internal): IllegalStateException with the message.
package unnamed;

public final class SensorLog {
    private SensorLog() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
