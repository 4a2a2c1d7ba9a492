// Stand-in for a renamed internal value filter (renamed internal): whether a value is taken.
package unnamed;

public interface ValueFilter {
    boolean accepts(Object value);
}
