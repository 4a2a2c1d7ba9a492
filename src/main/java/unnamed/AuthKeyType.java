package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The key types a Sibionics sensor answers an auth request with (byte 1 of a 5-byte opcode-4
 * frame, matched against code; the handling goes by ordinal). The first commit does not state the
 * wire codes, so no constant is given here: every such frame stays an unknown frame.
 */
public enum AuthKeyType {
    ;

    public static final List allValues = Arrays.asList(values());

    public final int code;

    AuthKeyType(int code) {
        this.code = code;
    }
}
