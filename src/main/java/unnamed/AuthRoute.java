package unnamed;

// How the Ottai driver authenticates a sensor: with the key material it has stored, by bootstrapping the v3
// credential, or not at all.
public enum AuthRoute {
    STORED_MATERIAL_AUTH,
    V3_CREDENTIAL_BOOTSTRAP,
    BLOCKED
}
