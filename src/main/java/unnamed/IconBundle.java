/*
 * Wraps an optional Icon and writes it into a new Bundle under the key "ICON"; a null icon gives
 * an empty Bundle.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.os.Bundle;

public final class IconBundle {

    public final Icon icon;

    public IconBundle(Icon icon) {
        this.icon = icon;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.icon != null) {
            bundle.putParcelable("ICON", this.icon);
        }
        return bundle;
    }
}
