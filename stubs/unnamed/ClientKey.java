// Stand-in for Play services' ApiKey (renamed internal): which API, with which options, a client connection serves; equal keys share one connection.
package unnamed;

import java.util.Objects;

public final class ClientKey {
    public final String apiName;
    public final Object options;

    public ClientKey(String apiName, Object options) {
        this.apiName = apiName;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientKey)) {
            return false;
        }
        ClientKey key = (ClientKey) other;
        return Objects.equals(apiName, key.apiName) && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiName, options);
    }
}
