package unnamed;

/**
 * A Runnable whose kind picks what it does on its target; kind 12 is the MQ cloud follower's
 * refresh (MqFollower.refreshRunnable), run on the follower's worker thread. The project holds no
 * reader of the follower's cloud readings, so the refresh only reports that it ran.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 12) {
            MqFollower follower = (MqFollower) this.target;
            Logger.info("MQ", "MQ follower refresh " + follower.followerName + ": no cloud reader");
        }
    }
}
