// Stand-in for protobuf-lite's Schema (renamed internal): writes a message of its class field by field and tells the size of its wire form. One copy serves the DataStore and Wear ProtoLayout protobufs.
package unnamed;

public interface StoreSchema {
    /** Writes each field of message through writer (the CodedOutputStream writer). */
    void writeTo(Object message, Object writer) throws WearProtoException;

    int getSerializedSize(Object message);
}
