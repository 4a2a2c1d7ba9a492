// Stand-in for the state AnimationSuspendLambda's kind 1 animates under its mutex (raw name kept: an unidentified library internal; nothing in the project builds one, so nothing tells which class it is): the mutex its animations run under.
package unnamed;

public class in2 {
    /** The mutex an animation of this state runs under (MutatorMutex). */
    public final UpdateGuard a = new UpdateGuard();
}
