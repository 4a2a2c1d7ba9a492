// Stand-in for Kotlin's KFunction (renamed internal): a reference to a function; callers only hand it on.
package unnamed;

public interface FunctionRef {
}
