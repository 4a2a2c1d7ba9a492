package unnamed;

/**
 * Holds two shared providers, each created once with its own factory.
 */
public abstract class LazyProviders
{
    public static final LocalProvider primaryProvider;
    public static final LocalProvider secondaryProvider;
    
    static {
        primaryProvider = new LocalProvider(PrimaryFactory.INSTANCE);
        secondaryProvider = new LocalProvider(SecondaryFactory.INSTANCE);
    }
}
