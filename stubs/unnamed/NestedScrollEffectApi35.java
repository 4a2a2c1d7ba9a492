// Stand-in for AndroidX core's ScrollFeedbackProviderCompat API 35 impl (renamed internal): passes scroll progress and limits to the platform's ScrollFeedbackProvider for a view.
package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

public final class NestedScrollEffectApi35 implements ScrollCallback {
    public final ScrollFeedbackProvider provider;

    public NestedScrollEffectApi35(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }
}
