// Stand-in for AndroidX Activity's BackEventCompat (renamed internal): one step of a predictive back gesture, read through its progress (0..1).
package unnamed;

public final class ProgressEvent {
    public final float progress;

    public ProgressEvent(float progress) {
        this.progress = progress;
    }
}
