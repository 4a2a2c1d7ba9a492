// Stand-in for a Compose composition-local default factory (renamed internal): a local with no meaningful default, so reading it unprovided fails (as PrimaryFactory).
package unnamed;

public final class SecondaryFactory extends PrimaryFactory {
    public static final SecondaryFactory INSTANCE = new SecondaryFactory();

    private SecondaryFactory() {
    }
}
