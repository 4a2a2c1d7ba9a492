package unnamed;

/**
 * The first callback of CatalogFactory.viewModelProvider's SharedState (kind 27 of a merged lambda
 * class), beside the sensor-shell callbacks (ActionDispatcher2 kind 7, OpFunction kind 10). What
 * it provides is not stated in the project, so invoking it throws.
 */
public final class Provider2 implements ColorList {
    public final int kind;

    public Provider2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("not available: the body of provider kind " + kind);
    }
}
