package unnamed;

/** A sensor callback that has to be stopped (its connection and timers ended) before it leaves the registry. */
public interface StoppableCallback {
    void stop();
}
