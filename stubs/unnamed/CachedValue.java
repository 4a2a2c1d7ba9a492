// Stand-in for a renamed internal value captured by a () -> value lambda (renamed internal); the lambda returns it as it is.
package unnamed;

public interface CachedValue {
}
