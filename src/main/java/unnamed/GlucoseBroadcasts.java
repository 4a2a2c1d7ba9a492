package unnamed;

/**
 * The packages that the glucose broadcasts go to, as chosen in the broadcast settings: those of the
 * xDrip-style broadcast and those of the app's own broadcast (null: not read from the settings yet).
 */
public final class GlucoseBroadcasts {
    public static volatile String[] xdripReceivers;
    public static volatile String[] gardetorReceivers;

    private GlucoseBroadcasts() {
    }
}
