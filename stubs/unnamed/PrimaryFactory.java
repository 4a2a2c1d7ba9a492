// Stand-in for a Compose composition-local default factory (renamed internal): a local with no meaningful default, so reading it unprovided fails.
package unnamed;

public final class PrimaryFactory implements kotlin.jvm.functions.Function0 {
    public static final PrimaryFactory INSTANCE = new PrimaryFactory();

    private PrimaryFactory() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
