// Stand-in for Jetpack Compose's IntStack (renamed internal): a growable stack of ints.
package unnamed;

public class IndexStack {
    public int[] slots = new int[10];
    public int tos;

    public void push(int value) {
        if (tos == slots.length) {
            slots = java.util.Arrays.copyOf(slots, tos * 2);
        }
        slots[tos++] = value;
    }

    public int pop() {
        return slots[--tos];
    }

    public int peek() {
        return slots[tos - 1];
    }

    public boolean isEmpty() {
        return tos == 0;
    }
}
