// Stand-in for Jetpack Compose's RectangleShape and CircleShape (renamed internal): the two fixed shapes; nothing is drawn here, so callers only hand them on.
package unnamed;

public enum BasicShape implements SwitchColors {
    /** RectangleShape: square corners. */
    RECTANGLE,
    /** CircleShape: fully rounded corners (50%). */
    CIRCLE
}
