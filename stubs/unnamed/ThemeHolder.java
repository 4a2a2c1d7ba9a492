// Stand-in for Wear Compose Material's MotionScheme/theme values (renamed internal): the fast and default animation specs the switch colours animate with.
package unnamed;

public class ThemeHolder {
    public final AnimSpec fastStyle;
    public final AnimSpec defaultStyle;

    public ThemeHolder(AnimSpec fastStyle, AnimSpec defaultStyle) {
        this.fastStyle = fastStyle;
        this.defaultStyle = defaultStyle;
    }
}
