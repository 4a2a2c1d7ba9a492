/*
 * A task that runs one lifecycle step on its WatchFaceController when invoked. The step depends on
 * mode: 0 initializes the controller, 1 flushes its renderer, and any other value releases it.
 * invoke always returns the Kotlin Unit instance.
 */
package unnamed;

public final class StateTask extends ParseStepBase implements ColorList {
    public final int mode;
    public final WatchFaceController owner;

    public StateTask(WatchFaceController owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        KotlinUnit localScope = KotlinUnit.INSTANCE;
        switch (this.mode) {
            case 0:
                WatchFaceController session = this.owner;
                session.initialize();
                break;
            case 1:
                WatchFaceController session2 = this.owner;
                session2.renderer.flush();
                break;
            default:
                WatchFaceController session3 = this.owner;
                session3.release();
                break;
        }
        return localScope;
    }
}
