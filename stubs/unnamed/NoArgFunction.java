// Stand-in for Kotlin's Function0 as the onClick of a composable (renamed internal): a no-argument function.
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
