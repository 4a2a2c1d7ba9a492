/*
 * Single-method callback that receives a PendingResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(PendingResult result);
}
