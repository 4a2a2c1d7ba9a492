// Stand-in for Jetpack Compose's OperationArgContainer (renamed internal): the int and object arguments of one recorded change operation.
package unnamed;

public class StackReader {
    public int[] ints;
    public Object[] objects;

    public StackReader(int[] ints, Object[] objects) {
        this.ints = ints != null ? ints : new int[0];
        this.objects = objects != null ? objects : new Object[0];
    }

    /** The int argument at the given parameter index. */
    public int getInt(int index) {
        return ints[index];
    }

    /** The object argument at the given parameter index. */
    public Object getObject(int index) {
        return objects[index];
    }

    /** Same as getObject (the name some operations call). */
    public Object peek(int index) {
        return getObject(index);
    }
}
