// Stand-in for a Compose composition-local default factory (renamed internal): a local with no meaningful default, so reading it unprovided fails.
package unnamed;

public final class SecondaryFactory implements kotlin.jvm.functions.Function0 {
    public static final SecondaryFactory INSTANCE = new SecondaryFactory();

    private SecondaryFactory() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
