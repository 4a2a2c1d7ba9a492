package unnamed;

/** The answer of the Ottai cloud's CGM verification: the activation id and key. */
public final class AuthResult {
    public final String id;
    public final String key;

    public AuthResult(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
