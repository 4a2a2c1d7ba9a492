// Stand-in for Compose's animator-duration-scale flow block (renamed internal suspend lambda): registers the settings observer (which signals the channel on a change) and emits the current scale.
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsFlow extends TypedNode implements Action {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final ContentObserver observer;
    public final EventChannel channel;
    public final Context context;
    private FlowCollector collector;
    private int label;

    public SettingsFlow(ContentResolver contentResolver, Uri uri, ContentObserver observer, EventChannel channel, Context context, Continuation continuation) {
        super(2, continuation);
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.observer = observer;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        SettingsFlow flow = (SettingsFlow) create((Continuation) continuation, collector);
        return flow.invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object collector) {
        SettingsFlow flow = new SettingsFlow(contentResolver, uri, observer, channel, context, continuation);
        flow.collector = (FlowCollector) collector;
        return flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // This emits once and then ends: the channel is never read and the observer is never
            // unregistered. Compose's flow instead emits again on each channel signal and
            // unregisters the observer in a finally block when collection stops.
            contentResolver.registerContentObserver(uri, false, observer);
            float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
            Object emitted = collector.emit(scale, this);
            if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emitted;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
