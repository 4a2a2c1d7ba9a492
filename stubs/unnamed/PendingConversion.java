// Stand-in for a one-time conversion that a process-wide flag guards (renamed internal): converting runs the wrapped conversion.
package unnamed;

public final class PendingConversion implements ValueConverter {
    public final ComposeLambda2 conversion;

    public PendingConversion(ComposeLambda2 conversion) {
        this.conversion = conversion;
    }

    @Override
    public Object convert(Object value) {
        return conversion.invoke(value);
    }
}
