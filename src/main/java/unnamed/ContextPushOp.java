/*
 * Action step that switches the program state's current value to a keyed context entry. It reads a
 * ContextKey as object 0 and looks it up in the state's entry table. On a hit it saves the current
 * LocalMap on the state's stack and makes the entry's value current. On a miss it changes nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class ContextPushOp extends Action2 {
    public static final ContextPushOp INSTANCE = new ContextPushOp(0, 1, 1);

    public ContextPushOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void execute(StackReader reader, ValueWriter writer, ExecContext context, ProgramState state, ItemSource source) {
        ContextEntry entry;
        ContextKey key = (ContextKey) reader.getObject(0);
        PropertySet entries = (PropertySet) state.entries;
        // Both a missing table and a missing key end with entry null, so no push happens.
        if (entries == null || (entry = (ContextEntry) entries.lookup(key)) == null) {
            entry = null;
        }
        if (entry != null) {
            // Save the current value before switching to the entry's value.
            ArrayList stack = (ArrayList) state.stack;
            // The stack is created on the first push and stored back into the state, so later
            // pushes reuse the same list.
            if (stack == null) {
                stack = new ArrayList();
                state.stack = stack;
            }
            stack.add((LocalMap) state.current);
            state.current = entry.value;
        }
    }
}
