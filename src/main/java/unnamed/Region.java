package unnamed;

/** The app's regions by their code (lowercase); FontResolver.findByName falls back to EU. CN_PHONE is the region the Ottai v3 sign-in needs (OttaiGattCallback). */
public enum Region {
    EU("eu"),
    CN_PHONE("cn_phone");

    public static final java.util.List<Region> entries = java.util.List.of(values());
    public final String code;

    Region(String code) {
        this.code = code;
    }
}
