package unnamed;

import tk.gardetor.R;

/**
 * The watch face's colour styles, one per option of its "color_style_setting" (ids
 * "ambient_style_id", "red_style_id", ...): the style's colour resource and the complication
 * drawable resource its complication drawables are inflated from (res/values/colors.xml,
 * res/drawable/complication_style_*.xml).
 */
public enum ColorStyle {
    AMBIENT("ambient_style_id", R.color.watch_style_ambient, R.drawable.complication_style_ambient),
    RED("red_style_id", R.color.watch_style_red, R.drawable.complication_style_red),
    GREEN("green_style_id", R.color.watch_style_green, R.drawable.complication_style_green),
    BLUE("blue_style_id", R.color.watch_style_blue, R.drawable.complication_style_blue),
    WHITE("white_style_id", R.color.watch_style_white, R.drawable.complication_style_white),
    YELLOW("yellow_style_id", R.color.watch_style_yellow, R.drawable.complication_style_yellow),
    GRAY("gray_style_id", R.color.watch_style_gray, R.drawable.complication_style_gray);

    public final String id;
    public final int colorRes;
    public final int complicationStyleRes;

    ColorStyle(String id, int colorRes, int complicationStyleRes) {
        this.id = id;
        this.colorRes = colorRes;
        this.complicationStyleRes = complicationStyleRes;
    }
}
