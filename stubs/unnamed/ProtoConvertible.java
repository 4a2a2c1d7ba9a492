// Stand-in for AndroidX protolayout's proto-backed value interface (renamed internal): a value that converts to its proto message.
package unnamed;

public interface ProtoConvertible {
    GeneratedMessage toProto();
}
