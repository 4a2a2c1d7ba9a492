/*
 * Loads the androidx.graphics.path native library when this class is initialized.
 */
package unnamed;

public abstract class NativePathLibrary {
    static {
        System.loadLibrary("androidx.graphics.path");
    }
}
