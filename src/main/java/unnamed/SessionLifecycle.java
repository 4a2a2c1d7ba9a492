package unnamed;

/** Start and stop of a sensor session's screen. */
public interface SessionLifecycle {
    void onStart();

    void onStop();
}
