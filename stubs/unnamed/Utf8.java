// Stand-in for protobuf's Internal/Utf8 charset constant (renamed internal).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8 {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Utf8() {
    }
}
