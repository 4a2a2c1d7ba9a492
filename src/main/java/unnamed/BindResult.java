package unnamed;

/** The outcome of the last Ottai sensor bind request: the message the server answered with (null when it gave none). */
public final class BindResult {
    public final String message;

    public BindResult(String message) {
        this.message = message;
    }
}
