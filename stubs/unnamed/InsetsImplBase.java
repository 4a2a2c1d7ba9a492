// Stand-in for AndroidX core's WindowInsetsCompat.Impl20 (renamed internal): the Impl that answers from platform WindowInsets, with the root view's insets and the system bars' insets it is given.
package unnamed;

import android.view.WindowInsets;

public class InsetsImplBase extends WindowInsetsHolder {
    public final WindowInsets platformInsets;
    public InsetsSnapshot rootInsets;
    public InsetValues systemInsets;

    public InsetsImplBase(InsetsSnapshot insets, WindowInsets platformInsets) {
        super(insets);
        this.platformInsets = platformInsets;
    }

    @Override
    public void setRootInsets(InsetsSnapshot rootInsets) {
        this.rootInsets = rootInsets;
    }

    @Override
    public void setSystemBarsInsets(InsetValues systemBarsInsets) {
        this.systemInsets = systemBarsInsets;
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
}
