// Stand-in for Wear ProtoLayout's proto conversion errors (renamed internal): a proto that is no known instance of its type.
package unnamed;

public final class ProtoErrors {
    private ProtoErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
