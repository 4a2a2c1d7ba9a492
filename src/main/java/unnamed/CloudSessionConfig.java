package unnamed;

/**
 * Where the MQ (Glutec) continue-wear bootstrap asks: the account's current session (baseUrl) and
 * the packet status list of a snapshot (statusUrl).
 */
public final class CloudSessionConfig {
    public final String baseUrl;
    public final String statusUrl;

    public CloudSessionConfig(String baseUrl, String statusUrl) {
        this.baseUrl = baseUrl;
        this.statusUrl = statusUrl;
    }
}
