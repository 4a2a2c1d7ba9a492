// Stand-in for Kotlin's SetBuilder.build (renamed internal, the end of buildSet): the filled set itself handed out.
package unnamed;

public final class SchemaSets {
    private SchemaSets() {
    }

    /** Kotlin's SetBuilder.build hands out the builder itself once filled. */
    public static SchemaSet build(SchemaSet set) {
        return set;
    }
}
