// Stand-in for AndroidX Room's refusal of a suspending transaction on a coroutine that already carries one (renamed internal).
package unnamed;

public final class TransactionErrors {
    private TransactionErrors() {
    }

    public static void fail() {
        throw new IllegalStateException("Cannot start a suspending transaction in a coroutine that already runs one");
    }
}
