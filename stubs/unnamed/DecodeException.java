// Stand-in for protobuf-lite's InvalidProtocolBufferException (renamed internal): the bytes read are not a valid message.
package unnamed;

import java.io.IOException;

public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }

    /** A length read from the input is larger than what can be held. */
    public static DecodeException sizeOverflow() {
        return new DecodeException("Protocol message was too large: size overflow.");
    }
}
