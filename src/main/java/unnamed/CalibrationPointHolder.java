package unnamed;

/**
 * The block of CatalogFactory's composable lambda 1323058218 (kind 5 of a merged lambda class,
 * called like ActionDispatcher2's screen blocks with scope, composer and changed flags). What it
 * composes is not stated in the project, so invoking it throws.
 */
public final class CalibrationPointHolder implements TriFunction {
    public final int kind;

    public CalibrationPointHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        throw new UnsupportedOperationException("not available: the body of composable lambda kind " + kind);
    }
}
