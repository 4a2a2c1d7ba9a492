package unnamed;

/** One bar of a chart: where it starts (px), its length, its index among the bars and its label. */
public final class BarItem {
    public final int offset;
    public final int size;
    public final int index;
    public final Object label;

    public BarItem(int offset, int size, int index, Object label) {
        this.offset = offset;
        this.size = size;
        this.index = index;
        this.label = label;
    }
}
