// Stand-in for Kotlin's Function1 taking a receiver (renamed internal): a block run on the value it is given, its result unused.
package unnamed;

public interface UnaryCallback {
    void accept(Object value);
}
