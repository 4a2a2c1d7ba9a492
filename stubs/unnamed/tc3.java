// Stand-in for the node AnimationSuspendLambda's kind 3 runs a frame loop for (raw name kept: an unidentified library internal; nothing in the project builds one, so nothing tells which class it is).
package unnamed;

public class tc3 {
    /** What ComplicationSaver kind 0 takes its predicate's first argument from (its f(); raw names kept, unidentified). */
    public FirstArgument a;
    /** The state whose value is ComplicationSaver kind 0's second predicate argument. */
    public State d;

    /** The type of a (raw member name f kept). */
    public interface FirstArgument {
        Object f();
    }
}
