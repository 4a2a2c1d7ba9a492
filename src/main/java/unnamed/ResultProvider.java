package unnamed;

/** Answers the offset of a position, for a layout direction. */
public interface ResultProvider {
    int getResultCode(int position, LayoutDirection direction);
}
