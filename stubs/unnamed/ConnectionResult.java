// Stand-in for Play services' ConnectionResult (renamed internal): the outcome of connecting to a service, with an optional resolution.
package unnamed;

import android.app.PendingIntent;

public final class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0, null);

    public final int statusCode;
    /** The resolution to start, or null when the result has none. */
    public final PendingIntent pendingIntent;
    /** The error message, or null. */
    public final String message;

    public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
        this(statusCode, pendingIntent, null);
    }

    public ConnectionResult(int statusCode, PendingIntent pendingIntent, String message) {
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    public boolean hasResolution() {
        return statusCode != 0 && pendingIntent != null;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + ", resolution=" + pendingIntent + ", message=" + message + "}";
    }
}
