/*
 * Adapts a ComposeLambda2 to DoubleUnaryOperator by boxing the input, invoking the mapper and
 * unboxing its result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final int variant;
    public final ComposeLambda2 mapper;

    public DoubleMapper(ComposeLambda2 mapper, int variant) {
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override // java.util.function.DoubleUnaryOperator
    public final double applyAsDouble(double value) {
        switch (this.variant) {
            case 0:
                // Both variants do the same; the mapper must return a Number, or the cast throws
                // ClassCastException.
                return ((Number) this.mapper.invoke(Double.valueOf(value))).doubleValue();
            default:
                return ((Number) this.mapper.invoke(Double.valueOf(value))).doubleValue();
        }
    }
}
