/*
 * Callback that receives a single int value and returns nothing.
 */
package unnamed;

public interface IntCallback {
    void accept(int value);
}
