/*
 * Exception carrying a ConnectionResult. The constructor rejects results whose statusCode is 0 or
 * whose pendingIntent is null.
 */
package unnamed;

public final class ResolvableException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableException(ConnectionResult result) {
        ArgumentUtils.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.", (result.statusCode == 0 || result.pendingIntent == null) ? false : true);
        this.connectionResult = result;
    }
}
