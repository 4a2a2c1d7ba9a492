/*
 * Base for actions that read a stack and write values, each carrying a source and a target slot
 * count fixed at construction. Subclasses supply execute and may override describe, which returns
 * null by default, and toString prints the Kotlin simple class name or an empty string.
 */
package unnamed;

public abstract class Action2 {
    public final int sourceSlot;
    public final int targetSlot;
    public SlotDescription describe(StackReader stack) {
        return null;
    }
    public abstract void execute(StackReader stack, ValueWriter writer,
                                        ExecContext ctx, ProgramState state, ItemSource item);

    @Override
    public final String toString() {
        kotlin.reflect.KClass klass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(this.getClass());
        String name = klass.getSimpleName();
        return name != null? name : "";
    }

    public Action2(int sourceSlot, int targetSlot) {
        this.sourceSlot = sourceSlot;
        this.targetSlot = targetSlot;
    }
    /**
     * Bit 1 of mask forces the source slot to 0 and bit 2 forces the target slot to 0. For
     * example, (3, 5, 1) gives source 0 and target 5.
     */
    public Action2(int from, int to, int mask) {
        this(((mask & 1) != 0 ? 0 : from), ((mask & 2) != 0 ? 0 : to));
    }
}
