// Stand-in for a library's reader (renamed internal) that a spec reads its values from; callers hand it on.
package unnamed;

public interface SourceReader {
}
