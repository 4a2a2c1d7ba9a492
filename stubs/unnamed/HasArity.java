// Stand-in for Kotlin's kotlin.jvm.internal.FunctionBase (renamed internal): a lambda's arity.
package unnamed;

public interface HasArity {
    int arity();
}
