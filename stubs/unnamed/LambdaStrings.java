// Stand-in for Kotlin's Reflection.renderLambdaToString (renamed internal).
package unnamed;

/** Renders a lambda object as its function type, e.g. "(kotlin.Any?, kotlin.Any?) -> kotlin.Any?". */
public final class LambdaStrings {
    private LambdaStrings() {}

    public static String render(HasArity lambda) {
        StringBuilder sb = new StringBuilder("(");
        for (int i = 0; i < lambda.arity(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append("kotlin.Any?");
        }
        return sb.append(") -> kotlin.Any?").toString();
    }
}
