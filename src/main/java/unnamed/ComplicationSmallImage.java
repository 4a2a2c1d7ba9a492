/*
 * Holds a small complication image, its type and an optional burn-in protection image, and copies
 * them into a complication data builder. populate writes the image first. It then maps the type to
 * an IMAGE_STYLE value, after checking that the builder's type supports that field, and finally
 * writes the ambient image. Equality compares icons through IconHelpers rather than by Icon
 * identity.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;

import java.util.Objects;

public final class ComplicationSmallImage {
    /**
     * Shared placeholder of type 1, which toString shows as ICON, with no ambient image.
     */
    public static final ComplicationSmallImage EMPTY = new ComplicationSmallImage((Icon) Objects.requireNonNull(Icon.createWithResource("", -1)), 1, null);
    public final Icon ambientImage;
    public final Icon image;
    public final int type;

    public ComplicationSmallImage(Icon image, int type, Icon ambientImage) {
        // getClass() throws a NullPointerException for a null image; a type of 0 is likewise
        // rejected with a NullPointerException.
        image.getClass();
        if (type == 0) {
            throw null;
        }
        this.image = image;
        this.type = type;
        this.ambientImage = ambientImage;
    }

    public final void populate(WireDataBuilder complicationDataBuilder) {
        complicationDataBuilder.setImage(this.image, "SMALL_IMAGE");
        int imageStyle;
        // Case 0 selects style 2 and case 1 selects style 1; any other result is reported and
        // returns early, so neither IMAGE_STYLE nor the ambient image is written.
        switch (Helpers.checkedDecrement(this.type)) {
            case 0:
                imageStyle = 2;
                break;
            case 1:
                imageStyle = 1;
                break;
            default:
                Logger2.reportUnexpected();
                return;
        }
        ComplicationValidator complicationValidator = new ComplicationValidator();
        int fieldId = complicationDataBuilder.type;
        complicationValidator.getClass();
        ComplicationValidator.requireSupportedField(fieldId, "IMAGE_STYLE");
        complicationDataBuilder.fields.putInt("IMAGE_STYLE", imageStyle);
        complicationDataBuilder.setImage(this.ambientImage, "SMALL_IMAGE_BURN_IN_PROTECTION");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!ComplicationSmallImage.class.equals(obj == null ? null : obj.getClass())) {
            return false;
        }
        ComplicationSmallImage complicationSmallImage = (ComplicationSmallImage) obj;
        return this.type == complicationSmallImage.type && IconHelpers.sameIcon(this.image, complicationSmallImage.image) && IconHelpers.sameIcon(this.ambientImage, complicationSmallImage.ambientImage);
    }

    public final int hashCode() {
        int iconHashCode = IconHelpers.iconHashCode(this.image);
        Icon icon = this.ambientImage;
        // type is left out of the hash; equal objects still hash alike because equality requires
        // matching icons.
        return Objects.hash(iconHashCode, icon != null ? Integer.valueOf(IconHelpers.iconHashCode(icon)) : null);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SmallImage(image=");
        sb.append(this.image);
        sb.append(", type=");
        int i = this.type;
        sb.append(i != 1 ? i != 2 ? "null" : "PHOTO" : "ICON");
        sb.append(", ambientImage=");
        sb.append(this.ambientImage);
        sb.append(')');
        return sb.toString();
    }
}
