package unnamed;

/**
 * Single operation turning a HelperConfig into an OpenHelper.
 */
public interface Provider {

    OpenHelper provide(OpenHelperConfig name);
}
