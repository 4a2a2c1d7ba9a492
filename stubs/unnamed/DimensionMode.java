// Stand-in for Jetpack Compose's IntrinsicWidthHeight enum (renamed internal).
package unnamed;

public enum DimensionMode {
    Width,
    Height
}
