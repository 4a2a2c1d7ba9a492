package unnamed;

/**
 * Formats the items of a list joined for the log, by kind: 2 writes a byte of a diff sample as
 * two hex digits; any other item is written as its string form.
 */
public final class ItemFormatter implements ComposeLambda2 {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (this.kind == 2 && argument instanceof Number) {
            return String.format("%02x", ((Number) argument).intValue() & 0xFF);
        }
        return String.valueOf(argument);
    }
}
