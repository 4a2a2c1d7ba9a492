// Stand-in for AndroidX Wear watch-face editor's ComplicationDataSourceInfoRetrieverProvider (renamed internal, made for an activity): what an on-watch editor session gets its ComplicationDataSourceInfoRetriever from; the retriever talks to the complication host, which is not rebuilt.
package unnamed;

public final class ComplicationDataSourceInfoRetrieverProvider {
    public final HostActivity activity;

    public ComplicationDataSourceInfoRetrieverProvider(HostActivity activity) {
        this.activity = activity;
    }
}
