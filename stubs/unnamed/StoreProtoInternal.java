// Stand-in for DataStore's shaded protobuf Internal (renamed internal): the charset that proto strings are encoded in.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StoreProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private StoreProtoInternal() {
    }
}
