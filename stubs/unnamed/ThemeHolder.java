// Stand-in for Wear Compose Material's MotionScheme/theme values (renamed internal): the fast and default animation specs the switch colours animate with.
package unnamed;

public class ThemeHolder {
    public final Object fastStyle;
    public final Object defaultStyle;

    public ThemeHolder(Object fastStyle, Object defaultStyle) {
        this.fastStyle = fastStyle;
        this.defaultStyle = defaultStyle;
    }
}
