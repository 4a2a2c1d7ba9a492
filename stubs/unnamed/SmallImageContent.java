// Stand-in for AndroidX Wear complications' SmallImage (renamed internal): an image with its type (1 icon, 2 photo) and ambient-mode variant.
package unnamed;

import android.graphics.drawable.Icon;

public final class SmallImageContent {
    public final Icon image;
    public final int type;
    public final Icon ambientImage;

    public SmallImageContent(Icon image, int type, Icon ambientImage) {
        this.image = image;
        this.type = type;
        this.ambientImage = ambientImage;
    }

    /** Writes the image under "SMALL_IMAGE", its variant under "SMALL_IMAGE_BURN_IN_PROTECTION" and the type under "IMAGE_STYLE". */
    public void addToWireComplicationData(WireDataBuilder builder) {
        builder.setImage(image, "SMALL_IMAGE");
        builder.setImage(ambientImage, "SMALL_IMAGE_BURN_IN_PROTECTION");
        builder.fields.putInt("IMAGE_STYLE", type);
    }

    @Override
    public String toString() {
        return "SmallImage(image=" + image + ", type=" + type + ", ambientImage=" + ambientImage + ")";
    }
}
