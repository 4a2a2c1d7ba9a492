package unnamed;

/**
 * One raw sensor reading as Calculator takes it: its index, the auxiliary and raw values, the
 * temperature, and the sensor's state bytes.
 */
public final class Input {
    public final int kind;
    public final int index;
    public final float auxValue;
    public final float rawValue;
    public final float temperature;
    public final byte[] state;

    public Input(int kind, int index, float auxValue, float rawValue, float temperature, byte[] state) {
        this.kind = kind;
        this.index = index;
        this.auxValue = auxValue;
        this.rawValue = rawValue;
        this.temperature = temperature;
        this.state = state;
    }
}
