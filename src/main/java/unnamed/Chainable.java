package unnamed;

public interface Chainable {

    Object foldIn(BinaryFunction operation, Object initial);

    boolean all(ComposeLambda2 predicate);

    default Chainable then(Chainable other) {
        if (other == EmptyChain.INSTANCE) {
            return this;
        }
        return new CombinedChain(this, other);
    }
}
