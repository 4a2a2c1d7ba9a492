package unnamed;

/** Gives the offset of a position within a line or section (CallbackAdapter asks for line 0). */
public interface OffsetCalculator {
    int offsetOf(int line, int position);
}
