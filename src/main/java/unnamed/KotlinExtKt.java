package unnamed;

/**
 * Version helpers for the settings catalog.
 */
public final class KotlinExtKt {
    private KotlinExtKt() {
    }

    /**
     * True when both versions have the same major and minor part, the first two dot-separated
     * components: "1.2.7" and "1.2" match, "1.3.0" does not. A missing minor part counts as empty,
     * so "1" matches "1" but not "1.2". Null never matches.
     */
    public static boolean isSameMajorMinor(String version, String other) {
        if (version == null || other == null) {
            return false;
        }
        String[] a = version.trim().split("\\.", -1);
        String[] b = other.trim().split("\\.", -1);
        return a[0].trim().equals(b[0].trim()) && part(a, 1).equals(part(b, 1));
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
