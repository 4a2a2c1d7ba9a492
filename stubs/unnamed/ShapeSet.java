// Stand-in for Jetpack Compose Material's Shapes (renamed internal): the theme's shapes, from extra small to extra large.
package unnamed;

public class ShapeSet {
    public final SwitchColors extraSmall;
    public final SwitchColors small;
    public final SwitchColors medium;
    public final SwitchColors large;
    public final SwitchColors extraLarge;

    public ShapeSet(SwitchColors extraSmall, SwitchColors small, SwitchColors medium, SwitchColors large, SwitchColors extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
