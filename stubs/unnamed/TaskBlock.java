// Stand-in for a library's composable argument (renamed internal): the third value a merged composable lambda captures, which each kind casts to its own type.
package unnamed;

public interface TaskBlock {
}
