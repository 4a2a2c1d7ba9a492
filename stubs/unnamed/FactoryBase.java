// Stand-in for Kotlin's Lambda base class (renamed internal): a lambda object that knows its arity.
package unnamed;

public abstract class FactoryBase {
    public final int arity;

    public FactoryBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
