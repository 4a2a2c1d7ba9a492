// Stand-in for a JSON reader's lexer state (renamed library internal); TypedPair only holds it,
// no caller invokes a member of it.
package unnamed;

public interface LexerState {
}
