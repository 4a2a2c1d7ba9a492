// Stand-in for a library's value captured by a () -> value lambda (renamed internal); the lambda returns it as it is.
package unnamed;

public interface CachedValue {
}
