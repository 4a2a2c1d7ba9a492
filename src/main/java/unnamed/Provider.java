package unnamed;

/**
 * Single operation turning a ProviderInput into a ProviderOutput.
 */
public interface Provider {

    ProviderOutput provide(ProviderInput name);
}
