// Stand-in for the value carried by a keyed coroutine-context element (renamed internal); callers only hold it.
package unnamed;

public interface ElementSource {
}
