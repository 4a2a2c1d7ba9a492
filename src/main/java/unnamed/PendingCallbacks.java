/*
 * A font-result consumer with two modes chosen by classId. With classId 0, target is a callback
 * wrapper, and a null result is replaced with FontResult2(-3) before delivery. With any other
 * classId, target is a request key: the list of waiting consumers is removed from
 * FontLoader2.waiter under FontLoader2.lock, and the result is then passed to each of them.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingCallbacks implements ValueConsumer {
    public final int classId;
    public final Object target;

    public PendingCallbacks(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void accept(Object typeface) {
        switch (this.classId) {
            default: {
                // Hands the result to every callback waiting on this request key.
                FontResult2 self = (FontResult2) typeface;
                int n;
                ArrayList arrayList;
                // The list is removed under the lock, so a second delivery for the same key finds
                // nothing and returns. The callbacks run after the lock is released.
                synchronized (FontLoader2.lock) {
                    arrayList = (ArrayList) FontLoader2.waiter.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    FontLoader2.waiter.remove((String) this.target);
                }
                for (n = 0; n < arrayList.size(); ++n) {
                    ((ValueConsumer) arrayList.get(n)).accept(self);
                }
                return;
            }
            // This case has no body, so control leaves the switch and reaches the wrapper delivery
            // below.
            case 0:
        }
        FontCallbackWrapper self = (FontCallbackWrapper) this.target;
        if ((typeface = (FontResult2) typeface) == null) {
            typeface = new FontResult2(-3);
        }
        self.deliverResult((FontResult2) typeface);
    }
}
