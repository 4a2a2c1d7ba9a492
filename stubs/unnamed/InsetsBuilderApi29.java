// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl29 (renamed internal): builds insets with the platform WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderLegacy {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();

    @Override
    public InsetsSnapshot build() {
        return new InsetsSnapshot(this.platformBuilder.build());
    }
}
