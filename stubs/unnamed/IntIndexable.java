// Stand-in for a primitive int list of the Kotlin/AndroidX collections (renamed internal): indexed int values.
package unnamed;

public interface IntIndexable extends Cloneable {
    int size();

    int get(int index);
}
