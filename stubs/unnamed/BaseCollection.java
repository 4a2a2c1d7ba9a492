// Stand-in for Kotlin's AbstractMutableCollection (renamed internal): a collection base whose text form shows "(this Collection)" for an element that is the collection itself.
package unnamed;

public abstract class BaseCollection<E> extends java.util.AbstractCollection<E> {
}
