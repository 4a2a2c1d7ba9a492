/*
 * Final subclass that only passes its WrapperConfig on to the WrapperBase constructor.
 */
package unnamed;

public final class WrappedConfig extends WrapperBase {
   public WrappedConfig(WrapperConfig config) {
      super(config);
   }
}
