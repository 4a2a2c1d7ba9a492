// Stand-in for the state of one lazy-layout item as a modifier lambda captures it (renamed internal): only handed on to the lambda it makes.
package unnamed;

public class LazyItemState {
}
