package tk.gardetor;

/** The last glucose reading: its time in ms, the sensor it came from and its trend token. */
public class strGlucose {
    public long time;
    public String sensorid;
    public int trend;
}
