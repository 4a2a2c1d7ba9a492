package unnamed;

/**
 * The sensor's answer that a Handshake frame carries; Handshake compares it by identity and asks
 * nothing else of it.
 */
public final class HandshakeResponse {
}
