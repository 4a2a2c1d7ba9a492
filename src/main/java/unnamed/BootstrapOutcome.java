package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the MQ (Glutec) continue-wear bootstrap found: the session state to resume (null when
 * none), the status as to the login, the server's message and the restored readings. Bits of
 * defaults mark the arguments left at their defaults: 1 state null, 2 code NONE, 4 message null,
 * 8 readings empty when none are given.
 */
public final class BootstrapOutcome {
    public final MqSessionState state;
    public final MqErrorType code;
    public final String message;
    public final List sensors;

    public BootstrapOutcome(MqSessionState state, MqErrorType code, String message, List sensors, int defaults) {
        this.state = (defaults & 1) != 0 ? null : state;
        this.code = (defaults & 2) != 0 || code == null ? MqErrorType.NONE : code;
        this.message = (defaults & 4) != 0 ? null : message;
        this.sensors = sensors == null && (defaults & 8) != 0 ? Collections.emptyList() : sensors;
    }
}
