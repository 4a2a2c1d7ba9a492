// Stand-in for AndroidX Wear complications' MonochromaticImage (renamed internal): a tintable icon and its ambient-mode variant.
package unnamed;

import android.graphics.drawable.Icon;

public final class MonochromeImageContent {
    public final Icon image;
    public final Icon ambientImage;

    public MonochromeImageContent(Icon image, Icon ambientImage) {
        this.image = image;
        this.ambientImage = ambientImage;
    }

    /** Writes the icon under "ICON" and its ambient variant under "ICON_BURN_IN_PROTECTION". */
    public void addToWireComplicationData(WireDataBuilder builder) {
        builder.setImage(image, "ICON");
        builder.setImage(ambientImage, "ICON_BURN_IN_PROTECTION");
    }

    @Override
    public String toString() {
        return "MonochromaticImage(image=" + image + ", ambientImage=" + ambientImage + ")";
    }
}
