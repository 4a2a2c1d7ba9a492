// Stand-in for Compose's AndroidPath (renamed internal): a Compose path backed by a platform Path, for drawing and clipping.
package unnamed;

import android.graphics.Path;

public final class ClipPath {
    public final Path internalPath;

    public ClipPath(Path internalPath) {
        this.internalPath = internalPath;
    }
}
