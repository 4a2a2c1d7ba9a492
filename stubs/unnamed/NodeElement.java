// Stand-in for Jetpack Compose's Modifier.Element (renamed internal): one element of a modifier chain.
package unnamed;

public interface NodeElement {
}
