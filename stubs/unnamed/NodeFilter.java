// Stand-in for a library's node test (renamed internal): whether a modifier node is taken.
package unnamed;

public interface NodeFilter {
    boolean accepts(BaseProvider node);
}
