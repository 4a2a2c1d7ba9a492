package unnamed;

/**
 * Run on the Sibionics driver's executor (kind 2): the time of the sensor's newest record is
 * taken for the clock sync.
 */
public final class TimestampTask implements Runnable {
    public final GattManager owner;
    public final long time;
    public final int kind;

    public TimestampTask(GattManager owner, long time, int kind) {
        this.owner = owner;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.syncClock(time);
    }
}
