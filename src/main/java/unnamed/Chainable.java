/*
 * Chain of modifier-like elements that can be folded over and tested. Two chains are joined by
 * wrapping them in a CombinedChain, and padding values join a chain as an element appended after
 * it.
 */
package unnamed;

public interface Chainable {

    Object foldIn(Action operation, Object initial);

    boolean all(ComposeLambda2 predicate);

    default Chainable then(Chainable other) {
        // Appending the no-op singleton returns this unchanged, so no wrapper is allocated.
        if (other == NoOpModifier.INSTANCE) {
            return this;
        }
        // This chain stays first and other comes after it.
        return new CombinedChain(this, other);
    }

    default Chainable combine(PaddingValues padding) {
        return then(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }
}
