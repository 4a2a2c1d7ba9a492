/*
 * View over the range [offset, end) of another BaseList. It shifts indices instead of copying, so
 * reads always go to the current source. Nested subList calls make a new window on the same source
 * rather than a window of a window.
 */
package unnamed;

import java.util.List;

 public final class ListWindow extends BaseList {
    public final BaseList source;
    public final int offset;
    public final int size;

    public ListWindow(BaseList source, int offset, int end) {
        super(0);
        this.source = source;
        this.offset = offset;
        // The range is checked against the source size before size is derived; for example, offset
        // 2 and end 5 give size 3.
        SensorSessionUtils.checkRange(offset, end, this.source.getSize());
        this.size = end - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        SensorSessionUtils.checkIndex(index, this.size);
        // The index is checked against the window size, then shifted, so index 0 reads source
        // element offset.
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        SensorSessionUtils.checkRange(fromIndex, toIndex, this.size);
        BaseList base = this.source;
        int start = this.offset;
        // Bounds are shifted back onto the source; for a window at offset 2, subList(1, 3) gives a
        // window over source [3, 5).
        return new ListWindow(base, fromIndex + start, toIndex + start);
    }
}
