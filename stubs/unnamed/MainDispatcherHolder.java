// Stand-in for Jetpack Compose's AndroidUiDispatcher.Main (renamed internal): the coroutine dispatcher of the main thread, which posts its work to the main looper.
package unnamed;

public final class MainDispatcherHolder {
    private MainDispatcherHolder() {
    }

    public static final CoroutineDispatcher dispatcher = new CoroutineDispatcher() {
        @Override
        public void dispatch(Transformer context, Runnable block) {
            MainHandler.handler.post(block);
        }

        @Override
        public String toString() {
            return "AndroidUiDispatcher.Main";
        }
    };
}
