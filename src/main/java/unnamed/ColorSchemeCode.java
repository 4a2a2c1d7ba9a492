package unnamed;

/** The app's colour schemes by their stored code; FontResolver.findByCode falls back to STOCK. */
public enum ColorSchemeCode {
    STOCK(0);

    public static final java.util.List<ColorSchemeCode> entries = java.util.List.of(values());
    public final int code;

    ColorSchemeCode(int code) {
        this.code = code;
    }
}
