package unnamed;

/**
 * The profile screen's handler: ProfileSpinnerListener clears its selection before the profile
 * switch, and the screen's back action (TaskRunnable kind 4) hands it on before the screen closes.
 */
public interface ProfileSelectHandler {
    void clearSelection();

    void handle();
}
