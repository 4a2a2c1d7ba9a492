/*
 * An immutable pair of a required Icon and an optional ambient Icon. describe writes them under
 * the ICON and ICON_BURN_IN_PROTECTION keys. EMPTY is a shared placeholder built from a resource
 * Icon with no ambient image.
 */
package unnamed;

import android.graphics.drawable.Icon;

import java.util.Objects;

public final class MonochromaticImage
{
    public final Icon image;
    public final Icon ambientImage;

    public MonochromaticImage(Icon image,
                              Icon ambientImage
    ) {
        // image must not be null; ambientImage may be.
        Objects.requireNonNull(image);
        this.image = image;
        this.ambientImage = ambientImage;
    }

    public static final MonochromaticImage EMPTY = new MonochromaticImage(Objects.requireNonNull(Icon.createWithResource("", -1)), null);

    public final void describe(PropertyWriter propertyWriter) {
        propertyWriter.write(this.image, "ICON");
        // ambientImage is handed to the writer even when it is null.
        propertyWriter.write(this.ambientImage, "ICON_BURN_IN_PROTECTION");
    }

    @Override
    public final boolean equals(Object what) {
        if (this == what) return true;
        Class whatClass = what != null ? what.getClass() : null;
        // Requires an exact class match, so null or any other class compares unequal.
        if (!MonochromaticImage.class.equals(whatClass)) {
            return false;
        }
        Objects.requireNonNull(what);

        MonochromaticImage other = (MonochromaticImage) what;
        if (!ObjectsUtil.areEqual(this.image, other.image)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.ambientImage, other.ambientImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only image is hashed. Objects that differ only in ambientImage share a hash, which is
        // still consistent with equals.
        return Objects.hashCode(this.image);
    }

    @Override
    public final String toString() {
        return "MonochromaticImage(image=" + this.image + ", ambientImage=" + this.ambientImage + ")";
    }
}
