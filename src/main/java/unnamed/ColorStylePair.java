/*
 * Holds the watch face's two chosen colour styles as a value. Two pairs are equal when both styles
 * are the same constants, and the hash is built from both styles.
 */
package unnamed;

import java.util.Objects;

/** The watch face's chosen colour styles: the primary one the user picks and the secondary one. */
public final class ColorStylePair {
    public final ColorStyle primary;
    public final ColorStyle secondary;

    public ColorStylePair(ColorStyle primary, ColorStyle secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean equals(Object other) {
        // Enum constants are singletons, so comparing by reference is enough; a null or any other
        // type gives false.
        if (!(other instanceof ColorStylePair)) {
            return false;
        }
        ColorStylePair pair = (ColorStylePair) other;
        return primary == pair.primary && secondary == pair.secondary;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary);
    }

    @Override
    public String toString() {
        return "ColorStylePair(primary=" + primary + ", secondary=" + secondary + ")";
    }
}
