// Stand-in for a library frame-loop step (renamed internal): runs one step and says whether the loop has finished.
package unnamed;

public interface StepCondition {
    boolean isDone();
}
