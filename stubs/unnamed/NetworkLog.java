// Stand-in for AndroidX WorkManager's Logger (renamed internal): the minimum level it logs at (Log.INFO, the default of WorkManager's Configuration).
package unnamed;

import android.util.Log;

public final class NetworkLog {
    private NetworkLog() {
    }

    public static final int LEVEL = Log.INFO;
}
