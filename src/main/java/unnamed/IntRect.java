/*
 * Mutable integer rectangle holding its left, top, right and bottom edges.
 */
package unnamed;

public final class IntRect {

    public int left;
    public int top;
    public int right;
    public int bottom;
}
