// Stand-in for Wear ProtoLayout's shaded protobuf CodedOutputStream (renamed internal): writes tags, varints and length-delimited bytes of the wire form to an output stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class WearProtoWriter {
    public final OutputStream out;
    /** The schema-facing writer (a MultiTypeHolder) that wraps this stream; nested messages are written through it. */
    public Object wrapper;

    public WearProtoWriter(OutputStream out) {
        this.out = out;
    }

    /** The tag of a field: its number and wire type (0 varint, 2 length-delimited, 3/4 group start/end...). */
    public final void writeTag(int fieldNumber, int wireType) throws WearProtoException {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    /** value as a base-128 varint, without a tag. */
    public final void writeUInt32NoTag(int value) throws WearProtoException {
        try {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        } catch (IOException e) {
            throw new WearProtoException(e.getMessage());
        }
    }

    /** A length-delimited bytes field: the tag, the length and the bytes. */
    public final void writeString(int fieldNumber, ByteStringValue bytes) throws WearProtoException {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(bytes.data.length);
        try {
            out.write(bytes.data);
        } catch (IOException e) {
            throw new WearProtoException(e.getMessage());
        }
    }
}
