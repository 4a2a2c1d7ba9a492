package unnamed;

/**
 * The last callback of CatalogFactory.viewModelProvider's SharedState (kind 3 of a merged lambda
 * class). Its body is not stated in the project, so invoking it throws.
 */
public final class ActionDispatcher2Helper implements TriFunction {
    public final int kind;

    public ActionDispatcher2Helper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("not available: the body of callback kind " + kind);
    }
}
