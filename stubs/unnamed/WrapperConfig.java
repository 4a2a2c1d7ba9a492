// Stand-in for the renamed library configuration that WrapperBase wraps (no members are used).
package unnamed;

public class WrapperConfig {
}
