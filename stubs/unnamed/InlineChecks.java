// Stand-in for Compose's outlined check failure in its inline node visitors (renamed internal): IllegalStateException with the message.
package unnamed;

public final class InlineChecks {
    private InlineChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
