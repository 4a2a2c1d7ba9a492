// Stand-in for Wear ProtoLayout protobuf's InvalidProtocolBufferException (renamed internal): bytes that are not a valid message, or a message that cannot be written.
package unnamed;

import java.io.IOException;

public class WearProtoException extends IOException {
    public WearProtoException(String message) {
        super(message);
    }
}
