// Stand-in for Kotlin's Function2 (renamed internal): a two-argument function.
package unnamed;

public interface Action {
    Object invoke(Object first, Object second);
}
