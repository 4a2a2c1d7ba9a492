package unnamed;

/**
 * Told the time picked in the app's time picker: minute first, then hour.
 */
public interface TimeSetListener {
    void onTimeSet(int minute, Integer hour);
}
