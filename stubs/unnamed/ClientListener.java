// Stand-in for Play services' GoogleApiManager connection holder (renamed internal): one API's client connection, told the outcome of binding its service.
package unnamed;

public interface ClientListener {
    void deliver(ConnectionResult result);
}
