// Stand-in for Play services' internal Handler base (renamed internal): a Handler on a given Looper, tagged with a kind.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
