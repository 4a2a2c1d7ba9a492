// Stand-in for a Compose graphics shader reference held by a brush (renamed internal); compared by identity.
package unnamed;

public class ShaderHolder {
}
