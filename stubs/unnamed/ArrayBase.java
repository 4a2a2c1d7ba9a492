// Stand-in for protobuf-lite's ProtobufList (renamed internal): a list field of a message.
package unnamed;

public interface ArrayBase {
}
