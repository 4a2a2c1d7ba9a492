/*
 * Carries out the atomic-helper operations on a future and its waiter and listener nodes through
 * reflective field updaters supplied by the caller. The three compare-and-set methods retry while
 * the field still holds the expected reference and give up only once a read shows another value.
 * The two lazySet methods write a node's link or thread without a full fence.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaterHelper extends AtomicHelperBase {
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater secondUpdater;

    /**
     * The constructor's argument order (thread, next, first, second, value) differs from the field
     * order; swapping two arguments would point an operation at the wrong field.
     */
    public ReferenceUpdaterHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater secondUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.firstUpdater = firstUpdater;
        this.secondUpdater = secondUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override // unnamed.AtomicHelperBase
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // compareAndSet compares by identity. The loop repeats while the field still holds expect
        // and returns false only after a different reference is read, such as a value another
        // thread stored first.
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override // unnamed.AtomicHelperBase
    public final boolean casFirst(FutureBase future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override // unnamed.AtomicHelperBase
    public final void lazySetNext(WaiterNode waiterNode, WaiterNode next) {
        // lazySet is an ordered store that may become visible to other threads later than a
        // volatile write would.
        this.nextUpdater.lazySet(waiterNode, next);
    }

    @Override // unnamed.AtomicHelperBase
    public final void lazySetThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }

    @Override // unnamed.AtomicHelperBase
    public final boolean casSecond(FutureBase future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.secondUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }
}
