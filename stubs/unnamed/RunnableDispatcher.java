// Stand-in for a library's Runnable lambda (renamed internal): kind 2 runs a no-argument lambda later on a handler's thread.
package unnamed;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof ColorList) {
            ((ColorList) target).invoke();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
