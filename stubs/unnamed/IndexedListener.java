// Stand-in for Wear's ComplicationDataSourceService provider wrapper (renamed internal): the binder side the complication host calls (what the data source service's onBind answers); each request runs in the service's scope and is answered through the listener it came with.
package unnamed;

public abstract class IndexedListener extends android.os.Binder {
    /** The scope the requests run in (the service's main-thread scope). */
    public final ProviderSource scope;

    public IndexedListener(ProviderSource scope) {
        this.scope = scope;
    }

    /** Where the binder's calls are handed to the main thread (the service's main-looper handler). */
    public final android.os.Handler handler = (android.os.Handler) new DefaultValueFactory(this).invoke();

    /**
     * The host asks for the data of one complication instance of a type; the data goes to the
     * complication manager through a ComplicationUpdateListener (GattCallbackTask kind 1).
     */
    public void onUpdate(int complicationInstanceId, ComplicationKind type, BinderHolder2 manager) {
        handler.post(new GattCallbackTask(this, complicationInstanceId, type, type.wireType, manager));
    }

    /** The data source answers one complication request; the data goes to listener. */
    public abstract Object onComplicationRequest(ComplicationRequest request, Object listener);
}
