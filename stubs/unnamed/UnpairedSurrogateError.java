// Stand-in for protobuf's Utf8.UnpairedSurrogateException (renamed internal): a string with a broken surrogate pair cannot be encoded as UTF-8.
package unnamed;

public final class UnpairedSurrogateError extends IllegalArgumentException {
    public UnpairedSurrogateError(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
