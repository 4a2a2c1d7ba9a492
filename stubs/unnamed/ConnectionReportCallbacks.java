// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (renamed internal): told how binding to the service went.
package unnamed;

public interface ConnectionReportCallbacks {
    void report(ConnectionResult result);
}
