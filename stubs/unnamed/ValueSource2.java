// Stand-in for Jetpack Compose's ScrollableState (renamed internal): runs a scroll at a priority (collect), tells whether one is running (isEnabled), and takes a raw delta, answering the part it consumed (transform).
package unnamed;

public interface ValueSource2 {
    Object collect(ScrollPriority priority, Action block, BaseTask continuation);

    boolean isEnabled();

    float transform(float delta);
}
