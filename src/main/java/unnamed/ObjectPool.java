/*
 * Hands out reusable EntryMatcher slots from a growable array, with every change to the array and
 * count made under the object's monitor. acquire scans round-robin for a slot whose matches(this)
 * accepts. release calls splitSpans under the lock and resumes the returned continuations after
 * leaving it. The live count can be observed through a CountFlow that is created lazily and then
 * adjusted by one on every acquire and release.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    /**
     * Created by createArray on first acquire and doubled whenever count reaches its length.
     */
    public EntryMatcher[] pool;
    public int count;
    public int nextIndex;
    public CountFlow subscriptionCountFlow;

    public final EntryMatcher acquire() {
        CountFlow sharedFlow;
        EntryMatcher entry;
        synchronized (this) {
            EntryMatcher[] entries = this.pool;
            if (entries == null) {
                entries = createArray();
                this.pool = entries;
            } else if (this.count >= entries.length) {
                Object[] grown = Arrays.copyOf(entries, entries.length * 2);
                this.pool = (EntryMatcher[]) grown;
                entries = (EntryMatcher[]) grown;
            }
            // scan round-robin from the last position until an entry accepts this pool
            int i = this.nextIndex;
            do {
                entry = entries[i];
                if (entry == null) {
                    // Empty slots are filled lazily with createItem.
                    entry = createItem();
                    entries[i] = entry;
                }
                i++;
                if (i >= entries.length) {
                    i = 0;
                }
            } while (!entry.matches(this));
            // The next scan starts just after the slot taken, wrapping to 0 at the end.
            this.nextIndex = i;
            this.count++;
            sharedFlow = this.subscriptionCountFlow;
        }
        if (sharedFlow != null) {
            // The flow is updated outside the lock, after the slot is claimed.
            sharedFlow.increment(1);
        }
        return entry;
    }

    public abstract EntryMatcher[] createArray();

    public abstract EntryMatcher createItem();

    public final void release(EntryMatcher entryMatcher) {
        CountFlow sharedFlow;
        Continuation[] continuations;
        synchronized (this) {
            int i = this.count - 1;
            this.count = i;
            sharedFlow = this.subscriptionCountFlow;
            if (i == 0) {
                // Once the last slot is released, scanning restarts from index 0.
                this.nextIndex = 0;
            }
            entryMatcher.getClass();
            continuations = entryMatcher.splitSpans(this);
        }
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                // Continuations are resumed outside the lock so resumed code cannot block the
                // pool; null entries are skipped.
                continuation.resumeWith(KotlinUnit.INSTANCE);
            }
        }
        if (sharedFlow != null) {
            sharedFlow.increment(-1);
        }
    }

    public final LazyValue getSubscriptionCount() {
        CountFlow sharedFlow;
        synchronized (this) {
            sharedFlow = this.subscriptionCountFlow;
            if (sharedFlow == null) {
                // Keeps one replayed value, with older values dropped on overflow, and is seeded
                // with the current count so collectors see acquisitions made before it existed.
                sharedFlow = new CountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                sharedFlow.tryEmit(Integer.valueOf(this.count));
                this.subscriptionCountFlow = sharedFlow;
            }
        }
        return sharedFlow;
    }
}
