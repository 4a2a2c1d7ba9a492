// Stand-in for AndroidX WorkManager's ConstraintController (renamed internal): one kind of constraint, tracked as a flow of its state, and whether a work spec is held back by it now.
package unnamed;

public interface FlowSource {
    BufferedCallbackFlow track(WorkConstraints constraints);

    boolean isMet(WorkSpecEntry workSpec);
}
