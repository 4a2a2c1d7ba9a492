package unnamed;

/**
 * How the Ottai driver authenticates: with the key material it stored, by bootstrapping from the
 * V3 credential, or not at all (blocked, for want of either).
 */
public enum AuthMode {
    STORED_MATERIAL_AUTH,
    V3_CREDENTIAL_BOOTSTRAP,
    BLOCKED
}
