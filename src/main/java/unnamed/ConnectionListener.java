package unnamed;

/**
 * A sensor driver that can say whether its sensor is connected now; HelpUiUtils picks the first
 * connected driver that also takes calibrations (ActivationListener).
 */
public interface ConnectionListener {
    boolean isConnected();
}
