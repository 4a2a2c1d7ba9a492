package unnamed;

/** The Sibionics frame that marks the sensor's request for authentication (one instance). */
public final class ChineseAuthMarker extends AppContext {
    public static final ChineseAuthMarker instance = new ChineseAuthMarker();

    private ChineseAuthMarker() {
    }
}
