// Stand-in for an AndroidX concurrent-futures listener lambda (renamed internal): sets its flag when run (kind 1: the future was cancelled).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagTask implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagTask(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
