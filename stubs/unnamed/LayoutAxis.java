// Stand-in for Jetpack Compose foundation's wrap-content Direction enum (renamed internal).
package unnamed;

public enum LayoutAxis {
    Vertical,
    Horizontal,
    Both
}
