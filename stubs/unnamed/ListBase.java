// Stand-in for Compose's VectorNode (renamed internal): the base of a vector image's groups and paths.
package unnamed;

public abstract class ListBase {
}
