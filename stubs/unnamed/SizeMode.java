// Stand-in for Jetpack Compose's IntrinsicMinMax enum (renamed internal).
package unnamed;

public enum SizeMode {
    Min,
    Max
}
