/*
 * Holds an ActionAdapter, but provideValue returns this provider itself, not the adapter.
 */
package unnamed;

public final class ThisValueProvider implements ValueProvider {
    public final ActionAdapter source;

    public ThisValueProvider(ActionAdapter source) {
        this.source = source;
    }

    @Override
    public final Object provideValue() {
        return this;
    }
}
