package unnamed;

/**
 * A login to the MQ (Glutec) cloud with phone and password.
 */
public final class LoginRequest {
    public final String phone;
    public final String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
