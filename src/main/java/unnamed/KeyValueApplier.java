/*
 * An Action2 whose execute reads stack slot 0 as a value and slot 1 as an Action, then hands both
 * to valueWriter.apply. DEFAULT is a shared instance built with (0, 2, 1).
 */
package unnamed;

public final class KeyValueApplier extends Action2 {
    public static final KeyValueApplier DEFAULT;

    public KeyValueApplier(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void execute(StackReader stackReader, ValueWriter valueWriter, ExecContext execContext, ProgramState programState, ItemSource itemSource) {
        Object object = stackReader.getObject(0);
        valueWriter.apply((Action)stackReader.getObject(1), object);
    }

    static {
        DEFAULT = new KeyValueApplier(0, 2, 1);
    }
}
