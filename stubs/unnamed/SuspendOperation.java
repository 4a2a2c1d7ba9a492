// Stand-in for the owner of a library suspend function of two arguments (renamed internal): runs the function from the point its frame (the continuation) records; its body is not in the sources, so nothing implements it here.
package unnamed;

public interface SuspendOperation {
    Object execute(Object first, Object second, BaseTask continuation);
}
