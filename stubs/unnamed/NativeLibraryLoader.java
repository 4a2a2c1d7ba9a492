// Stand-in for the marker of classes that load the androidx.graphics.path native library (renamed internal).
package unnamed;

public interface NativeLibraryLoader {
}
