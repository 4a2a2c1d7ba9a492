// Stand-in for Play services' GoogleApiManager client runner (renamed internal): the connected client of one API.
package unnamed;

public final class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
