package tk.gardetor;

/** One calibration of a sensor: slope a, offset b, and when it was made (ms). */
public class CaliPara {
    public float a;
    public float b;
    public long time;
}
