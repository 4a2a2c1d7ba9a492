/*
 * A StateSource that can also supply a value on request through provideValue.
 */
package unnamed;

public interface ValueProvider extends StateSource {
    public abstract Object provideValue();
}
