// Stand-in for a Kotlin lambda of the stdlib's filter { it.isNotBlank() } (renamed internal).
package unnamed;

/** True for a line that holds something other than whitespace. */
public final class NotBlankPredicate implements ComposeLambda2 {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    @Override
    public Object invoke(Object line) {
        return !((String) line).trim().isEmpty();
    }
}
