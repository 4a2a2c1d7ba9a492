/*
 * Singleton ProviderSource whose getProvider always returns the empty coroutine context.
 */
package unnamed;

public final class ThemeProvider implements ProviderSource {
    public static final ThemeProvider INSTANCE = new ThemeProvider();

    @Override
    public final Transformer getProvider() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
