// Stand-in for Play services' GoogleApiManager client holder (renamed internal): the connected client an API call runs against.
package unnamed;

public final class ApiClientHolder {
    /** The Play services client (a GmsServiceClient for the clients of this app). */
    public final Object client;

    public ApiClientHolder(Object client) {
        this.client = client;
    }
}
