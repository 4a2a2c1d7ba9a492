package unnamed;

/** Which device of the phone-watch pair reads the current sensor. */
public enum SensorOwner {
    WATCH_OWNS,
    PHONE_OWNS
}
