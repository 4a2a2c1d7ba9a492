// Stand-in for DataStore's shaded protobuf CodedOutputStream (renamed internal): the same writer as Wear ProtoLayout's copy (WearProtoWriter).
package unnamed;

import java.io.OutputStream;

public class IntHashes extends WearProtoWriter {
    public IntHashes(OutputStream out) {
        super(out);
    }
}
