// Stand-in for small Play services callbacks merged into one class (renamed internal; the id picks which): 18 is the blocking await's listener, whose latch opens when the task completes; 20 tells a capability listener of the changed capability it holds.
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ResultCallback5 implements OnCompleteListener {
    public final int id;
    public final Object value;
    /** The await listener's latch (a CountDownLatch of one); null for the other kinds. */
    public final Object latch;

    public ResultCallback5(int id) {
        this(id, null);
    }

    public ResultCallback5(int id, Object value) {
        this.id = id;
        this.value = value;
        this.latch = id == 18 ? new CountDownLatch(1) : null;
    }

    /** The await listener (18) opens its latch when the task completes, whatever its outcome. */
    @Override
    public void onComplete(PendingResult task) {
        if (latch != null) {
            ((CountDownLatch) latch).countDown();
        }
    }
}
