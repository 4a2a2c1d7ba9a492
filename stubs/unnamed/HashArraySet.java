// Stand-in for androidx.collection's ArraySet (renamed internal): the elements in one array and their hash codes, sorted, in a second.
package unnamed;

public class HashArraySet {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;
}
