/*
 * Base class that passes each SpecBase operation straight to a wrapped delegate, so subclasses
 * override only what they change.
 */
package unnamed;

import java.util.Iterator;

public abstract class ForwardingSpec extends SpecBase {
    public final SpecBase delegate;

    public ForwardingSpec(SpecBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void Content(final ContentScope contentScope, Composer2 composer, final int i) {
        // Wraps the delegate's content in a group with a fixed key and forwards only bits 1 to 3
        // of the flags, so 31 is passed as 14.
        composer.startGroup(-694256590);
        this.delegate.Content(contentScope, composer, i & 14);
        composer.endGroup(false);
    }

    @Override
    public final Object getInitialValue() {
        return this.delegate.getInitialValue();
    }

    /**
     * Several overrides forward under a different delegate method name: getValueAt goes to
     * computeValue, convert to transformValue and createVector to vectorOf.
     */
    @Override
    public float getValueAt(long playTimeMillis, float startValue, float endValue) {
        return this.delegate.computeValue(playTimeMillis, startValue, endValue);
    }

    @Override
    public float convert(float value) {
        return this.delegate.transformValue(value);
    }

    @Override
    public LayoutInfo createVector(float x, float y) {
        return this.delegate.vectorOf(x, y);
    }

    @Override
    public void applyTo(Object target) {
        this.delegate.applyTo(target);
    }

    @Override
    public void readFrom(MeasureContext json, Iterator boxValue) {
        this.delegate.readFrom(json, boxValue);
    }

    @Override
    public final void writeTo(Object drawScope) {
        this.delegate.writeTo(drawScope);
    }
}
