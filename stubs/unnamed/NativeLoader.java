// Stand-in for the androidx.graphics.path native library initializer (renamed internal): loads the
// library once; where it is missing this fails with UnsatisfiedLinkError, as on a device without it.
package unnamed;

public final class NativeLoader {
    private static boolean loaded;

    private NativeLoader() {
    }

    public static synchronized void initialize() {
        if (!loaded) {
            System.loadLibrary("androidx.graphics.path");
            loaded = true;
        }
    }
}
