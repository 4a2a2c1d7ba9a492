/*
 * Supplies an animation duration scale that follows the system animator_duration_scale setting. On
 * its first read, getDurationScale fetches or creates a lazy flow for the Context, shared through
 * DurationScaleFlows.cache. That flow is seeded with the current global value and fed by a
 * settings observer on the setting's URI. The read copies the flow's value into scaleFactor and
 * launches a job on the recomposer scope that runs a ReceiverFunction over the flow and this
 * instance. Later reads only return scaleFactor, and setDurationScale writes it directly.
 * recomposer must be assigned before the first read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScale implements DurationScaleElement {
    public final Context context;
    public ReceiverJob job;
    public ScopeHolder recomposer;
    public final MutableFloatValue scaleFactor;

    @Override
    public final Transformer chain(Transformer transformer) {
        return GraphicsUtils.foldChain(this, transformer);
    }

    public MotionDurationScale(Context context) {
        this.context = context;
        // Starts at 1.0 until the first read or an explicit setDurationScale.
        this.scaleFactor = new MutableFloatValue(1.0f);
    }

    @Override
    public final TransformerElement resolve(TransformerKey contextKey) {
        return GraphicsUtils.filterByKey(this, contextKey);
    }

    @Override
    public final Object apply(Action action, Object obj) {
        return action.invoke(obj, this);
    }

    @Override
    public final Transformer reverse(TransformerKey contextKey) {
        return GraphicsUtils.replaceMatchingKey(this, contextKey);
    }

    @Override
    public final void setDurationScale(float scale) {
        this.scaleFactor.setFloat(scale);
    }

    @Override
    public final float getDurationScale() {
        // A non-null job marks setup as done. The no-recomposer path returns before job is
        // assigned, so the next call repeats the whole setup.
        if (this.job == null) {
            Context context = this.context;
            PropertySet a = DurationScaleFlows.cache;
            LazyValue scaleFlow;
            // Holding the cache lock while checking and creating means concurrent readers for the
            // same Context end up sharing a single flow.
            synchronized (a) {
                Object cached = a.get(context);
                if (cached == null) {
                    // one shared flow per context that follows the system animator duration scale
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = Collections2.createChannel(-1, 6, null);
                    Handler handler = CoroutineLauncher.createAsyncHandler(Looper.getMainLooper());
                    SettingsObserver observer = new SettingsObserver(channel, handler, 1);
                    SettingsFlow settingsFlow = new SettingsFlow(contentResolver, uriFor, observer, channel, context, null);
                    ValueFlow valueFlow = new ValueFlow(0, settingsFlow);
                    CancellableJob jobContext = MqUtils.newScope();
                    CoroutineDispatcher defaultDispatcher = DefaultsHolder.DEFAULT_VALUE;
                    Transformer scopeContext = GraphicsUtils.foldChain(jobContext, MainDispatcherHolder.dispatcher);
                    // The current global value is read directly, with 1.0 when it is absent, so
                    // the flow has a value before the observer reports any change.
                    cached = AppUtils.launchInScope(valueFlow, new ScopeHolder(scopeContext), new EagerStart(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    a.set(context, cached);
                }
                scaleFlow = (LazyValue) cached;
            }
            // scaleFactor is filled before the job starts, so this call already returns the
            // current setting.
            float floatValue = ((Number) scaleFlow.getValue()).floatValue();
            this.scaleFactor.setFloat(floatValue);
            ScopeHolder recomposer = this.recomposer;
            if (recomposer != null) {
                this.job = CoroutineLauncher.launch(recomposer, null, null, new ReceiverFunction(scaleFlow, this, null, 19), 3);
            } else {
                ArgumentUtils.reportError("MotionDurationScale scale factor requested before recomposer loop start");
                // The error is reported and 0.0 is returned without assigning job.
                return 0.0f;
            }
        }
        return this.scaleFactor.getFloat();
    }
}
