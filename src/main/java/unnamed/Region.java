package unnamed;

/** The app's regions by their code (lowercase); FontResolver.findByName falls back to EU, the only one the code names. */
public enum Region {
    EU("eu");

    public static final java.util.List<Region> entries = java.util.List.of(values());
    public final String code;

    Region(String code) {
        this.code = code;
    }
}
