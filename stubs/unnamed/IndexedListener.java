// Stand-in for Wear's ComplicationDataSourceService provider wrapper (renamed internal): the binder side the complication host calls; each request runs in the service's scope and is answered through the listener it came with.
package unnamed;

public abstract class IndexedListener {
    /** The scope the requests run in (the service's main-thread scope). */
    public final ProviderSource scope;

    public IndexedListener(ProviderSource scope) {
        this.scope = scope;
    }

    /** The data source answers one complication request; the data goes to listener. */
    public abstract Object onComplicationRequest(ComplicationRequest request, Object listener);
}
