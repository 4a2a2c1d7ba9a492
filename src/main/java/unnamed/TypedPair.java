/*
 * Immutable holder pairing a ParseDelegate with a LexerState. The constructor takes the delegate
 * first.
 */
package unnamed;

public final class TypedPair {
    public final LexerState lexer;
    public final ParseDelegate delegate;

    public TypedPair(ParseDelegate delegate, LexerState lexer) {
        this.lexer = lexer;
        this.delegate = delegate;
    }
}
