/*
 * Two shared CompositionLocal instances, created once at class initialization from
 * PrimaryFactory.INSTANCE and SecondaryFactory.INSTANCE.
 */
package unnamed;

public abstract class LazyProviders
{
    public static final CompositionLocal primaryProvider;
    public static final CompositionLocal secondaryProvider;
    
    static {
        primaryProvider = new CompositionLocal(PrimaryFactory.INSTANCE);
        secondaryProvider = new CompositionLocal(SecondaryFactory.INSTANCE);
    }
}
