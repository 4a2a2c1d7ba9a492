/*
 * Wraps a HandshakeResponse as an AppContext value. Two Handshakes are equal only when they hold
 * the very same response object, and such pairs always share a hashCode. toString shows the
 * response.
 */
package unnamed;

public final class Handshake extends AppContext {
    public final HandshakeResponse response;

    public Handshake(HandshakeResponse response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Handshake)) {
            return false;
        }
        Handshake other = (Handshake) obj;
        if (response == other.response) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null response makes hashCode throw NullPointerException.
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "Handshake(response=" + response + ")";
    }
}
