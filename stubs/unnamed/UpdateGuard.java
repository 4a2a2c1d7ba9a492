// Stand-in for Jetpack Compose's MutatorMutex (renamed internal): one mutation at a time; a new one of at least the running one's priority takes over (the stand-in runs mutations in turn, in the caller).
package unnamed;

public final class UpdateGuard {
    private ScrollPriority running;

    /** Runs block with receiver at the given priority; answers what block answers. */
    public synchronized Object mutateWith(Object receiver, ScrollPriority priority, Action block, Continuation continuation) {
        ScrollPriority previous = running;
        running = priority;
        try {
            return block.invoke(receiver, continuation);
        } finally {
            running = previous;
        }
    }
}
