// Stand-in for Jetpack Compose's animation-scale flow cache (renamed internal): one shared flow of the system animator duration scale for each context.
package unnamed;

public final class DurationScaleFlows {
    private DurationScaleFlows() {
    }

    /** The flows by context; readers and writers hold its lock. */
    public static final PropertySet cache = new PropertySet();
}
