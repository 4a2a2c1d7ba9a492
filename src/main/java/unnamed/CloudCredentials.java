package unnamed;

/**
 * The MQ (Glutec) cloud account as stored in the preferences: phone, password, API base URL and
 * the last token (null when none).
 */
public final class CloudCredentials {
    public final String phone;
    public final String password;
    public final String baseUrl;
    public final String token;

    public CloudCredentials(String phone, String password, String baseUrl, String token) {
        this.phone = phone;
        this.password = password;
        this.baseUrl = baseUrl;
        this.token = token;
    }

    /** The login to make for a new token; null while phone or password is blank. */
    public final LoginRequest loginRequest() {
        String p = phone != null ? phone.trim() : "";
        if (p.isEmpty() || password == null || password.trim().isEmpty()) {
            return null;
        }
        return new LoginRequest(p, password);
    }
}
