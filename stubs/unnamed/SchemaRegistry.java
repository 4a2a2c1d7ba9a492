// Stand-in for protobuf-lite's Protobuf (renamed internal): the one registry of message schemas, made when the protobuf runtime starts.
package unnamed;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }
}
