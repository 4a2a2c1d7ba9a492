// Stand-in for a lazy layout's state as a modifier lambda captures it (renamed internal): only handed on to the lambda it makes.
package unnamed;

public class LazyLayoutState {
}
