// Stand-in for a renamed library Runnable class told apart by kind (renamed internal): kind 20 is SideSheetBehavior's StateSettlingTracker continue-settling runnable, made with the tracker.
package unnamed;

public final class KeyedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KeyedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Continuing a side sheet's settle needs its view drag helper, which the SideSheetBehavior stand-in does not have. */
    @Override
    public void run() {
        throw new UnsupportedOperationException("not available: side sheet settling (SideSheetBehavior is not rebuilt)");
    }
}
