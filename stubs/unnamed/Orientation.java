// Stand-in for Jetpack Compose's Orientation (renamed internal): the axis a list or scroll runs along.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
