// Stand-in for Kotlin's Function3 (renamed internal): a three-argument lambda, invoke(first, second, third).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
