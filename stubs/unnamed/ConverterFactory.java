// Stand-in for the default-value lambdas of Compose's compositionLocalOf { ... } (renamed internal): these locals have no default, so reading one that was never provided fails, as noLocalProvidedFor does.
package unnamed;

public final class ConverterFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ConverterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal (default " + kind + ") not present: provide a value first");
    }
}
