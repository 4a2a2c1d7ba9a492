/*
 * Captures a color state list and a configuration, and keeps only the theme's int hash code
 * instead of the theme itself, with 0 when no theme is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeSnapshot {

    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
