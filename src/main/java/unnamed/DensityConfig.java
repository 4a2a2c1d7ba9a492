/*
 * Exposes a DensityProvider and a long value through getPackedValue.
 */
package unnamed;

public interface DensityConfig {
    DensityProvider getDensityProvider();

    public abstract long getPackedValue();
}
