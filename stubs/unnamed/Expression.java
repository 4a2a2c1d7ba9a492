// Stand-in for AndroidX protolayout's DynamicBool (condition) proto message (renamed internal): only its default instance is read, so it carries no fields.
package unnamed;

public final class Expression {
    private static final Expression DEFAULT_INSTANCE = new Expression();

    public static Expression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
