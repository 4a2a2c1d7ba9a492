package unnamed;

/**
 * The Ottai driver's status poll: when it runs, the record and history marks are cleared and the
 * next status check is scheduled (OttaiGattCallback.scheduleStatusCheck).
 */
public final class PollTask implements Runnable {
    public final OttaiGattCallback owner;

    public PollTask(OttaiGattCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.scheduleStatusCheck();
    }
}
