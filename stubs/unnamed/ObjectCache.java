// Stand-in for a library's shared object store that AttributeReader (a merged holder of renamed internals' statics) keeps (renamed internal; no caller reads it): empty.
package unnamed;

public final class ObjectCache {
}
