package unnamed;

/** One sensor the sensor picker offers: its name, whether it is the current sensor and whether it is connected. */
public final class SensorChoice {
    public final String name;
    public final boolean isCurrent;
    public final boolean isConnected;

    public SensorChoice(String name, boolean isCurrent, boolean isConnected) {
        this.name = name;
        this.isCurrent = isCurrent;
        this.isConnected = isConnected;
    }

    @Override
    public String toString() {
        return "SensorChoice(name=" + name + ", isCurrent=" + isCurrent + ", isConnected=" + isConnected + ")";
    }
}
