package unnamed;

/** Outcome class of an MQ cloud call: no error, an expired login token, or another failure. */
public enum MqErrorType {
    NONE,
    AUTH_EXPIRED,
    ERROR
}
