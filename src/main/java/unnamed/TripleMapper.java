package unnamed;

/** Rebuilds an item of a smoothed series from the original item, its smoothed value and its smoothed alternate value. */
public interface TripleMapper {
    Object combine(Object item, Float value, Float alternate);
}
