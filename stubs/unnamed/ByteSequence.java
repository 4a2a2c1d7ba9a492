// Stand-in for protobuf-lite's TextFormatEscaper.ByteSequence (renamed internal): the bytes that are escaped for text output.
package unnamed;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
