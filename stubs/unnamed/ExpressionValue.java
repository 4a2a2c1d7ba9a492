// Stand-in for AndroidX protolayout's DynamicFloat (conditional value) proto message (renamed internal): only its default instance is read, so it carries no fields.
package unnamed;

public final class ExpressionValue {
    private static final ExpressionValue DEFAULT_INSTANCE = new ExpressionValue();

    public static ExpressionValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
