// Stand-in for the lazily made value of a flow scope (renamed library internal): only passed along by its callers.
package unnamed;

public class ScopeValue {
}
