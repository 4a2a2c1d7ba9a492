// Stand-in for Jetpack DataStore's PreferencesSerializer (renamed internal): the format preferences files are written in, known by their extension.
package unnamed;

public final class PreferencesCodec {
    public static final PreferencesCodec INSTANCE = new PreferencesCodec();
    public static final String FILE_EXTENSION = "preferences_pb";

    private PreferencesCodec() {
    }
}
