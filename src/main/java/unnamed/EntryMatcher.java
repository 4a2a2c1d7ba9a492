/*
 * Abstract matcher: subclasses decide whether an ObjectPool matches and produce an array of
 * Continuations from it.
 */
package unnamed;

public abstract class EntryMatcher {
    public abstract boolean matches(ObjectPool ctx);
    
    public abstract Continuation[] splitSpans(ObjectPool ctx);
}
