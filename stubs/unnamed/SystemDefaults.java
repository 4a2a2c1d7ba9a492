// Stand-in for kotlinx.coroutines' SystemPropsKt facade (renamed internal): the number of processors at startup, read once so that system properties are worked out consistently.
package unnamed;

public final class SystemDefaults {
    /** AVAILABLE_PROCESSORS: the processors the runtime had when this class was first used. */
    public static final int DEFAULT_FLAGS = Runtime.getRuntime().availableProcessors();

    private SystemDefaults() {
    }
}
