// Stand-in for the hex helpers outlined from the app's code (renamed internal): hex digits and the bytes a hex string spells.
package unnamed;

public final class HexUtils {
    private HexUtils() {
    }

    public static boolean isHexDigit(char c) {
        return Character.digit(c, 16) >= 0;
    }

    /** The bytes of an even-length hex string, or null when its length is odd or a character is not a hex digit. */
    public static byte[] decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(i * 2), 16);
            int lo = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            bytes[i] = (byte) (hi << 4 | lo);
        }
        return bytes;
    }
}
