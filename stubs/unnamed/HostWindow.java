// Stand-in for Jetpack Compose's platform window host (renamed internal): the handler that window work is posted to.
package unnamed;

import android.os.Handler;

public class HostWindow {
    public final Handler handler;

    public HostWindow(Handler handler) {
        this.handler = handler;
    }
}
