/*
 * Forwards tree-editing calls to a delegate writer and shifts indices by offset, but only at the
 * level where it was created. down raises depth, up lowers it, and the shift applies only while
 * depth is 0. The same class also serves as a timed spec: it passes value and velocity queries to
 * a SharedState and derives a duration from its two ints. It can also be built from layout XML
 * attributes. Which methods work depends on the constructor, since delegate is cast to ValueWriter
 * or SharedState at each use.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.util.ArrayList;

public final class OffsetNodeApplier implements ValueWriter, TimedVectorSpec
{
    /**
     * offset and depth change meaning with the constructor: an index shift and nesting level for
     * the writer role, and the two ints handed to TweenFloatSpec for the timed role.
     */
    public int offset;
    public final Object delegate;
    public int depth;
    
    public OffsetNodeApplier(final ValueWriter delegate, final int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }
    
    public OffsetNodeApplier(final int offset, final int depth, final ColorList delegate) {
        this.offset = offset;
        this.depth = depth;
        this.delegate = delegate;
    }
    
    public OffsetNodeApplier(final int offset, final int depth, final FloatMapper floatMapper) {
        this.offset = offset;
        this.depth = depth;
        // valueAtNanos and velocityAtNanos cast delegate to SharedState, which this constructor
        // supplies.
        this.delegate = new SharedState(new TweenFloatSpec(offset, depth, floatMapper));
    }
    
    public OffsetNodeApplier(final Integer delegate, final int offset, final int depth) {
        this.delegate = delegate;
        this.offset = offset;
        this.depth = depth;
    }
    
    public OffsetNodeApplier(final Context context, final XmlResourceParser xmlResourceParser) {
        this.delegate = new ArrayList();
        // Starts at -1, so a missing second attribute leaves depth at -1 rather than 0, the level
        // at which writer calls are shifted.
        this.depth = -1;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), LayoutStyleables.layoutState);
        for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
            final int index = obtainStyledAttributes.getIndex(i);
            // Indices are positions in LayoutStyleables.layoutState: 0 gives offset a resource id,
            // 1 gives depth one, and a depth that names a layout resource is loaded through
            // LayoutSpec.
            if (index == 0) {
                this.offset = obtainStyledAttributes.getResourceId(index, this.offset);
            }
            else if (index == 1) {
                this.depth = obtainStyledAttributes.getResourceId(index, this.depth);
                final String resourceTypeName = context.getResources().getResourceTypeName(this.depth);
                context.getResources().getResourceName(this.depth);
                if ("layout".equals(resourceTypeName)) {
                    new LayoutSpec().load(context, this.depth);
                }
            }
        }
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public void insertTopDown(final int n, final Object o) {
        int offset;
        // Example: with offset 3 and depth 0, insertTopDown(2, x) reaches the delegate as index 5;
        // after one down, depth is 1 and index 2 passes unchanged.
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((ValueWriter)this.delegate).insertTopDown(n + offset, o);
    }
    
    @Override
    public void down(final Object o) {
        ++this.depth;
        ((ValueWriter)this.delegate).down(o);
    }
    
    @Override
    public void clear() {
        ((ValueWriter)this.delegate).clear();
    }
    
    @Override
    public void insertBottomUp(final int n, final Object o) {
        int offset;
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((ValueWriter)this.delegate).insertBottomUp(n + offset, o);
    }
    
    @Override
    public void move(final int n, final int n2, final int n3) {
        int offset;
        // Both the source and the target index get the shift; the count n3 does not.
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((ValueWriter)this.delegate).move(n + offset, n2 + offset, n3);
    }
    
    @Override
    public Object getCurrent() {
        return ((ValueWriter)this.delegate).getCurrent();
    }
    
    @Override
    public void remove(final int n, final int n2) {
        int offset;
        // Only the start index is shifted; the count n2 passes through.
        if (this.depth == 0) {
            offset = this.offset;
        }
        else {
            offset = 0;
        }
        ((ValueWriter)this.delegate).remove(n + offset, n2);
    }
    
    @Override
    public FrameSpec valueAtNanos(final long n, final FrameSpec start, final FrameSpec end, final FrameSpec velocity) {
        return ((SharedState)this.delegate).valueAtNanos(n, start, end, velocity);
    }
    
    @Override
    public void apply(final Action action, final Object o) {
        ((ValueWriter)this.delegate).apply(action, o);
    }
    
    @Override
    public FrameSpec velocityAtNanos(final long n, final FrameSpec start, final FrameSpec end, final FrameSpec velocity) {
        return ((SharedState)this.delegate).velocityAtNanos(n, start, end, velocity);
    }
    
    @Override
    public void up() {
        // Each up must follow a matching down; an unmatched one is reported through
        // ComposeErrors.reportError before the decrement.
        if (this.depth <= 0) {
            ComposeErrors.reportError("OffsetApplier up called with no corresponding down");
        }
        --this.depth;
        ((ValueWriter)this.delegate).up();
    }
    
    @Override
    public long durationNanos(final FrameSpec start, final FrameSpec end, final FrameSpec velocity) {
        // The sum of the two ints, taken as milliseconds and returned in nanoseconds: depth 50 and
        // offset 300 give 350,000,000.
        return (this.depth + this.offset) * 1000000L;
    }
}
