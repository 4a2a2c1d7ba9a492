// Stand-in for Kotlin's kotlin.jvm.internal.Lambda (renamed internal): the base of compiled lambdas, holding their arity.
package unnamed;

public abstract class ParseStepBase extends kotlin.jvm.internal.Lambda<Object> implements HasArity {
    public ParseStepBase(int arity) {
        super(arity);
    }

    @Override
    public int arity() {
        return getArity();
    }
}
