// Stand-in for a library suspend function (renamed internal): perform(argument, continuation)
// returns the result, or COROUTINE_SUSPENDED and later resumes the continuation with it.
package unnamed;

public interface AsyncOperation {
    Object perform(Object argument, Continuation continuation);
}
