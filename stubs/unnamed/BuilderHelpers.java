// Stand-in for the Kotlin compiler's generated toString helpers (renamed internal): appends field pairs to a builder.
package unnamed;

public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    /** Appends first, label1, second, label2: e.g. 3, ", a=", 4, ", b=" gives "3, a=4, b=". */
    public static void appendIntPair(int first, int second, String label1, String label2, StringBuilder builder) {
        builder.append(first);
        builder.append(label1);
        builder.append(second);
        builder.append(label2);
    }
}
