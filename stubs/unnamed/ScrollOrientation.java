// Stand-in for Jetpack Compose foundation's Orientation enum (renamed internal): the axis a gesture or a scroll moves along.
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
