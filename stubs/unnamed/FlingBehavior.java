// Stand-in for Jetpack Compose's FlingBehavior as ScrollableDefaults.flingBehavior() gives it (renamed internal): how a scrolled list goes on after a fling; no fling runs here, a ScalingLazyColumn and its rotary handling only hand it on.
package unnamed;

public class FlingBehavior {
    /**
     * The context a fling runs in (DefaultFlingBehavior.motionDurationScale): the default scroll scale is
     * 1, which a context with no scale reads as too.
     */
    public Transformer motionDurationScale = EmptyCoroutineContext.INSTANCE;
}
