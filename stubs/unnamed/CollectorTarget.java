// Stand-in for the target a scoped collector hands values to (renamed library internal): only passed along by its callers.
package unnamed;

public interface CollectorTarget {
}
