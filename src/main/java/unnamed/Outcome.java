package unnamed;

/**
 * Result of the sensor-handover decision (SensorHandover): NoHandover, WarnMultiple or
 * SwitchHandover; each kind carries its own data.
 */
public abstract class Outcome {
}
