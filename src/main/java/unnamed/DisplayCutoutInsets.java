/*
 * Insets wrapper that adds display cutout handling on top of the base platform insets holder.
 * consumeCutout wraps the platform result, with its cutout consumed, in a new snapshot and passes
 * null as the second argument. getCutout wraps the platform cutout and returns null when there is
 * none.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImplBase {

    public DisplayCutoutInsets(InsetsSnapshot insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsSnapshot consumeCutout() {
        return InsetsSnapshot.toInsetsCompat(this.platformInsets.consumeDisplayCutout(),null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        } else {
            InsetsImplBase other = (DisplayCutoutInsets) obj;

            // Two instances are equal when they share equal platform insets, root insets and
            // system insets.
            return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootInsets, other.rootInsets) && WindowInsetsHolder.sameInsets(this.systemInsets, other.systemInsets);
        }
    }

    @Override
    public CutoutInfo getCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new CutoutInfo(displayCutout);
    }

    @Override
    public int hashCode() {
       // Only the platform insets are hashed, which keeps equal objects at equal hashes because
       // equality requires equal platform insets.
       return platformInsets.hashCode();
    }
}
