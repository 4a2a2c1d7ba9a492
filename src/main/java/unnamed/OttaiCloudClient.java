package unnamed;

import tk.gardetor.Applic;

/**
 * The Ottai cloud client (its /cgmAuth/verify call). Its requests, keys and hosts are not in this
 * project: verify answers "not available" (its caller logs the failure and keeps the previous
 * material).
 */
public final class OttaiCloudClient {
    public static final OttaiCloudClient INSTANCE = new OttaiCloudClient();

    private OttaiCloudClient() {
    }

    public AuthResult verify(Applic app, String deviceId, String secret, String token) {
        throw new UnsupportedOperationException("Ottai cloud verification not available");
    }
}
