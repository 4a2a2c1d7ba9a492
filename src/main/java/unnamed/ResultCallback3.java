/*
 * Callback that receives a SemanticsKey together with a value for it.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(SemanticsKey key, Object value);
}
