/*
 * Loading the class sets initMarker to zero and calls LogTags.withPrefix with "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTrackerConfig {
    public static final int initMarker;

    static {
        initMarker = 0;
        LogTags.withPrefix("ConstraintTracker");
    }
}
