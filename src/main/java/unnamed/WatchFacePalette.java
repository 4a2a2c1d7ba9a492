package unnamed;

/**
 * The watch face's colours for its chosen colour styles: the primary style's colour and the style
 * resource its complication drawables are inflated from, and the secondary style's colour.
 */
public final class WatchFacePalette {
    public final int primaryColor;
    public final int complicationStyleRes;
    public final int secondaryColor;

    public WatchFacePalette(int primaryColor, int complicationStyleRes, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.complicationStyleRes = complicationStyleRes;
        this.secondaryColor = secondaryColor;
    }
}
