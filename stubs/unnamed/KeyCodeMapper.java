// Stand-in for Jetpack Compose's Key(nativeKeyCode) (renamed internal): an Android key code as a Compose key value (the code in the high 32 bits).
package unnamed;

public final class KeyCodeMapper {
    private KeyCodeMapper() {
    }

    public static long toKey(int keyCode) {
        return ((long) keyCode) << 32;
    }
}
