package unnamed;

/**
 * The watch face's colour styles, one per option of its "color_style_setting" (ids
 * "ambient_style_id", "red_style_id", ...): the style's colour resource and the complication
 * style resource its drawables are made from. The project holds neither resource yet, so both are
 * 0 until they are added.
 */
public enum ColorStyle {
    AMBIENT("ambient_style_id", 0, 0),
    RED("red_style_id", 0, 0),
    GREEN("green_style_id", 0, 0),
    BLUE("blue_style_id", 0, 0),
    WHITE("white_style_id", 0, 0),
    YELLOW("yellow_style_id", 0, 0),
    GRAY("gray_style_id", 0, 0);

    public final String id;
    public final int colorRes;
    public final int complicationStyleRes;

    ColorStyle(String id, int colorRes, int complicationStyleRes) {
        this.id = id;
        this.colorRes = colorRes;
        this.complicationStyleRes = complicationStyleRes;
    }
}
