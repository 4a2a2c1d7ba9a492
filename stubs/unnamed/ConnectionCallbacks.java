// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (renamed internal): told when a client connects or is suspended.
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
