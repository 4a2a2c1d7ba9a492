package unnamed;

/**
 * Adds nothing to the base; it only passes the config through.
 */
public final class WrappedConfig extends ConfigWrapperBase {
   public WrappedConfig(ConfigSource config) {
      super(config);
   }
}
