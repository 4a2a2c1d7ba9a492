// Stand-in for a library's value filter (renamed internal): whether a value is taken.
package unnamed;

public interface ValueFilter {
    boolean accepts(Object value);
}
