// Stand-in for the state a Compose progress indicator's semantics block reads (renamed internal): its content description and its progress, reported to accessibility.
package unnamed;

public final class DescribedProgress {
    /** The content description; null when there is none. */
    public final String description;
    /** The progress; a value that is not finite is not reported. */
    public final float progress;

    public DescribedProgress(String description, float progress) {
        this.description = description;
        this.progress = progress;
    }
}
