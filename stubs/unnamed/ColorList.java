// Stand-in for Kotlin's Function0 (renamed internal): a no-argument lambda, invoke().
package unnamed;

public interface ColorList extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
