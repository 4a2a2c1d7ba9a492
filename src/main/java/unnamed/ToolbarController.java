/*
 * Keeps a Toolbar in step with display option bits. setDisplayOptions compares the new bits with
 * the stored ones and updates only the parts whose bits changed, using the cached title, subtitle,
 * icons, logo and custom view. Both helper methods read the stored displayOptions, so they must
 * run after it is assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarController implements ToolbarDecor {
    public Toolbar toolbar;
    public int displayOptions;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navIcon;
    public Drawable logo;
    public Drawable defaultLogo;
    public View customView;
    public ToolbarMenuPresenter menuPresenter;
    public int defaultNavDescription;
    public CharSequence navDescription;
    public Drawable defaultNavIcon;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public boolean navigationSet;

    // Option bits: 1 and 2 logo, 4 navigation icon, 8 title and subtitle, 16 custom view.
    public final void setDisplayOptions(int options) {
        Toolbar toolbar = this.toolbar;
        // XOR keeps only the flipped bits. For example, old 12 and new 5 give 9, so the logo and
        // title sections run but the navigation section does not.
        int changed = this.displayOptions ^ options;
        // This is stored before the helpers run because they read the field rather than the
        // argument.
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    // The description is refreshed only when navigation turns on; turning it off
                    // leaves the description as it was.
                    this.updateNavigationContentDescription();
                }

                if ((this.displayOptions & 4) != 0) {
                    Drawable icon = this.navIcon;
                    // With no explicit navigation icon, the default one is shown.
                    if (icon == null) {
                        icon = this.defaultNavIcon;
                    }

                    toolbar.setNavigationIcon(icon);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }

            if ((changed & 3) != 0) {
                // A flip of either logo bit recomputes the logo from both bits.
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }

            if ((changed & 16) != 0) {
                View view = this.customView;
                // Without a custom view, flipping bit 16 changes nothing.
                if (view != null) {
                    if ((options & 16) != 0) {
                        toolbar.addView(view);
                    } else {
                        toolbar.removeView(view);
                    }
                }
            }

        }
    }

    public final void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            // A null or empty description falls back to the default description resource id.
            if (TextUtils.isEmpty(this.navDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavDescription);
            } else {
                this.toolbar.setNavigationContentDescription(this.navDescription);
            }
        }

    }

    public final void updateLogo() {
        Drawable drawable = null;
        // Bit 2 enables the logo at all; bit 1 prefers the explicit logo over the default. For
        // example, options 2 alone show defaultLogo, and options 0 clear the logo to null.
        if ((this.displayOptions & 2) != 0) {
            if ((this.displayOptions & 1) != 0) {
                Drawable current = this.logo;
                drawable = current != null ? current : this.defaultLogo;
            } else {
                drawable = this.defaultLogo;
            }
        }

        this.toolbar.setLogo(drawable);
    }
}
