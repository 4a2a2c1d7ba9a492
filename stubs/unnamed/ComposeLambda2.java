// Stand-in for Kotlin's Function1 (renamed internal): a one-argument lambda, invoke(argument).
package unnamed;

public interface ComposeLambda2 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object argument);
}
