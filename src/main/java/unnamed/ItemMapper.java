package unnamed;

/** Reads one field of a glucose item for the smoothing (its time, value, alternate value or sensor). */
public interface ItemMapper {
    Object map(Object item);
}
