// Stand-in for Play services' sign-out callback of a client runner (renamed internal): the runner whose client disconnects when the account signs out.
package unnamed;

public final class ClientCallbackHolder {
    public final Object connection;

    public ClientCallbackHolder(Object connection) {
        this.connection = connection;
    }
}
