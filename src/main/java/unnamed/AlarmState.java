package unnamed;

/** The alarm screen's shared state: whether an alarm is sounding now. */
public final class AlarmState {
    /** True while an alarm sounds; stopping the alarm clears it. */
    public static volatile boolean sounding;
}
