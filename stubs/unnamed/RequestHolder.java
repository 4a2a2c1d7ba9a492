// Stand-in for the holder of the request a route's ViewModel keeps (renamed internal): the latest one handed in.
package unnamed;

public final class RequestHolder {
    public final Object request;

    public RequestHolder(Object request) {
        this.request = request;
    }
}
