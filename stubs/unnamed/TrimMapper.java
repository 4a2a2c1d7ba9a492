// Stand-in for a Kotlin lambda of the stdlib's lineSequence().map { it.trim() } (renamed internal).
package unnamed;

/** Trims a line (a String) of whitespace at both ends. */
public final class TrimMapper implements ComposeLambda2 {
    public static final TrimMapper INSTANCE = new TrimMapper();

    @Override
    public Object invoke(Object line) {
        return ((String) line).trim();
    }
}
