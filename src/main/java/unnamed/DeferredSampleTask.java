package unnamed;

import java.util.List;

/**
 * Posted when a rebuild found too few raw readings of its source (kind 2): if no newer rebuild was
 * asked for since, the rebuild stays pending until more readings arrive.
 */
public final class DeferredSampleTask implements Runnable {
    public final long token;
    public final GattManager owner;
    public final List readings;
    public final int kind;

    public DeferredSampleTask(long token, GattManager owner, List readings, int kind) {
        this.token = token;
        this.owner = owner;
        this.readings = readings;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (token != owner.rebuildToken) {
            return;
        }
        owner.rebuildPending = true;
        Logger.info("SibionicsManaged", "local algorithm rebuild waits for more readings (" + readings.size() + ")");
    }
}
