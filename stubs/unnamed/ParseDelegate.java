// Stand-in for a JSON reader's decoding delegate (renamed library internal); TypedPair only holds
// it, no caller invokes a member of it.
package unnamed;

public interface ParseDelegate {
}
