// Stand-in for Kotlin's AbstractMutableMap (renamed internal): a map base whose text form shows "(this Map)" for a key or value that is the map itself.
package unnamed;

public abstract class BaseMap<K, V> extends java.util.AbstractMap<K, V> {
}
