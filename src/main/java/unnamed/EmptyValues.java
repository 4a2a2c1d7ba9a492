/*
 * Shared empty constants: a zero-length Object array and a ValueList built with 0.
 */
package unnamed;

public abstract class EmptyValues {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ValueList EMPTY_ITEM = new ValueList(0);
}
