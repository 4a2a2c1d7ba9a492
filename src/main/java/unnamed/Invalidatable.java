package unnamed;

/** Asked to redraw (a complication drawable's invalidator). */
public interface Invalidatable {
    void invalidate();
}
