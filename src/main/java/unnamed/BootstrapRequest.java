package unnamed;

import java.util.List;

/**
 * What an MQ sensor's vendor bootstrap answered (SensorTask applies it to the session): a notice
 * to show or null, the bootstrap mode the session takes, an error text, the vendor config (null
 * when none came back) and the history to import.
 */
public final class BootstrapRequest {
    public final String notice;
    public final BootstrapMode mode;
    public final String error;
    public final BootstrapConfig config;
    public final List history;

    public BootstrapRequest(String notice, BootstrapMode mode, String error, BootstrapConfig config, List history) {
        this.notice = notice;
        this.mode = mode;
        this.error = error;
        this.config = config;
        this.history = history;
    }
}
