// Stand-in for Jetpack Compose's change-list Operations (renamed internal): the recorded operations in order, with the int and object arguments each pushed operation takes (its sourceSlot ints and targetSlot objects) at the end of the argument arrays.
package unnamed;

import java.util.Arrays;

public class OpStack {
    public Action2[] opCodes = new Action2[16];
    public int opCodeCount;
    public int[] intArgs = new int[16];
    public int intArgCount;
    public Object[] objectArgs = new Object[16];
    public int objectArgCount;

    /** Appends op and room for its arguments, which the caller then fills. */
    public void push(Action2 op) {
        if (opCodeCount == opCodes.length) {
            opCodes = Arrays.copyOf(opCodes, opCodeCount * 2);
        }
        opCodes[opCodeCount++] = op;
        int ints = intArgCount + op.sourceSlot;
        if (ints > intArgs.length) {
            intArgs = Arrays.copyOf(intArgs, Math.max(ints, intArgs.length * 2));
        }
        intArgCount = ints;
        int objects = objectArgCount + op.targetSlot;
        if (objects > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(objects, objectArgs.length * 2));
        }
        objectArgCount = objects;
    }

    public boolean isEmpty() {
        return opCodeCount == 0;
    }

    public void clear() {
        Arrays.fill(opCodes, 0, opCodeCount, null);
        Arrays.fill(objectArgs, 0, objectArgCount, null);
        opCodeCount = 0;
        intArgCount = 0;
        objectArgCount = 0;
    }
}
