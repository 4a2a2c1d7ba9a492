// Stand-in for Jetpack Compose's read set of an observed scope (renamed internal): each value read, with the token of the pass that read it.
package unnamed;

public class HolderSet extends java.util.HashMap<Object, Integer> {
}
