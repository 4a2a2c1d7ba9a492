// Stand-in for a Compose composition-local default factory (renamed internal): a local with no meaningful default, so reading it unprovided fails.
package unnamed;

public class PrimaryFactory implements kotlin.jvm.functions.Function0 {
    public static final PrimaryFactory INSTANCE = new PrimaryFactory();

    PrimaryFactory() {
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
