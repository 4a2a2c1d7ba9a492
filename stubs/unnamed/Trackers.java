// Stand-in for AndroidX WorkManager's Trackers (renamed internal; WorkManager is not rebuilt): what its constraint trackers watch, here the connectivity service the network tracker reads.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class Trackers {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    /** The task executor the trackers run on (WorkManager's), when made with one. */
    public final Object taskExecutor;

    public Trackers(Context context) {
        this(context, null);
    }

    public Trackers(Context context, Object taskExecutor) {
        this.context = context.getApplicationContext();
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.taskExecutor = taskExecutor;
    }
}
