// Stand-in for the semantics role and action keys a library's accessibility filter (AttributeReader.shouldIgnoreNode) reads (renamed internals): which role and keys they are is stated nowhere, so reading one throws "not available".
package unnamed

public object SharedConstants {
    /** The role a node must not have to count (not stated in the project). */
    @JvmStatic
    public val EXCLUDED_ROLE: Any
        get() = throw UnsupportedOperationException("not available: the excluded semantics role is not stated")
}

public object InteractionKeys {
    /** The first of the two action keys a counted node holds one of (not stated in the project). */
    @JvmStatic
    public val PRIMARY: Any
        get() = throw UnsupportedOperationException("not available: the primary semantics action key is not stated")

    /** The second of the two action keys (not stated in the project). */
    @JvmStatic
    public val SECONDARY: Any
        get() = throw UnsupportedOperationException("not available: the secondary semantics action key is not stated")
}
