// Stand-in for a library's shared main-thread Handler holder (renamed internal): posts run on the
// main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    private MainHandler() {
    }

    public static final Handler handler = new Handler(Looper.getMainLooper());
}
