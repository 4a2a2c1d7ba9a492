// Stand-in for an int-backed value (renamed library internal, an inline value class seen boxed): its int value.
package unnamed;

public interface IntEntry {
    int getValue();
}
