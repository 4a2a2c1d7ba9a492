/*
 * Lambda that looks up a position entry in the scope's table for the range fromValue to toValue.
 * It first tries a FastList with last argument 0, then 1 if nothing matched, and returns the
 * entry's value as a Long, or null when neither lookup finds one.
 */
package unnamed;

public final class RangeLookup extends ParseStepBase implements ComposeLambda2 {
    public final int fromValue;
    public final int toValue;

    public RangeLookup(int fromValue, int toValue) {
        super(1);
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    @Override
    public final Object invoke(Object obj) {
        LookupScope scope = (LookupScope) obj;
        PositionTable table = scope.table;
        PositionEntry itemByPosition = table.itemByPosition(new FastList(table, this.fromValue, this.toValue, 0));
        if (itemByPosition == null) {
            itemByPosition = table.itemByPosition(new FastList(table, this.fromValue, this.toValue, 1));
        }
        return itemByPosition != null ? Long.valueOf((long) itemByPosition.value) : null;
    }
}
