// Stand-in for Jetpack Compose's rememberOverscrollEffect (renamed internal) as a ScalingLazyColumn takes it: no overscroll is drawn here, so it remembers Compose's no-op effect, which hands every scroll and fling on whole, is never in progress and has one plain node.
package unnamed;

public final class TimedSourceFactory {
    private TimedSourceFactory() {
    }

    public static TimedSource createSource(Composer2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new NoOpEffect();
            composer.updateRememberedValue(remembered);
        }
        return (TimedSource) remembered;
    }

    /** NoOpOverscrollEffect: getSource is the effect's node, fetch applyToFling, isReady isInProgress, readAt applyToScroll. */
    public static final class NoOpEffect implements TimedSource {
        private final BaseProvider node = new BaseProvider() {
        };

        @Override
        public Observable getSource() {
            return node;
        }

        @Override
        public Object fetch(long velocity, Action performFling, BaseTask continuation) {
            return performFling.invoke(velocity, continuation);
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public long readAt(long delta, int source, ComposeLambda2 performScroll) {
            return ((Number) performScroll.invoke(delta)).longValue();
        }
    }
}
