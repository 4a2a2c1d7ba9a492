// Stand-in for the resolved value of a lazily looked-up scope config (renamed library internal): only passed along by its callers.
package unnamed;

public class ResolvedValue {
}
