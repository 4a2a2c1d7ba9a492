// Stand-in for Play services' BaseGmsClient (renamed internal): the base of Play services clients; reports binding progress to its callbacks.
package unnamed;

public abstract class HostScreen implements ApiClient {
    /** Told how binding to the service went; set when the client connects. */
    public ConnectionReportCallbacks callbacks;
    /** Told of a failed connection; null when the app gave no failure listener. */
    public ConnectionFailedAdapter failureHandler;
    /** Why the client was last disconnected (BaseGmsClient.disconnect(String)). */
    public String lastDisconnectMessage;

    /** Disconnects, keeping the reason; no service is bound here, so nothing else is let go. */
    public void disconnect(String reason) {
        lastDisconnectMessage = reason;
    }

    /**
     * Asks the bound service for its interface with the given account and scopes. Play services
     * is not rebuilt, so no service is bound and nothing answers.
     */
    public void getRemoteService(Object accountAccessor, java.util.Set scopes) {
    }
}
