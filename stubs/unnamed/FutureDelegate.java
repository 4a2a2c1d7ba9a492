// Stand-in for AndroidX concurrent-futures' ResolvableFuture (renamed internal): a future completed from outside, here the completer's cancellation future.
package unnamed;

public final class FutureDelegate extends FutureBase {
    /** Sets the value (null allowed); false when the future was already done. */
    public boolean complete(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL_VALUE : result)) {
            release(this);
            return true;
        }
        return false;
    }
}
