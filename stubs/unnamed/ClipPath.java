// Stand-in for Compose's AndroidPath (renamed internal): a Compose path backed by a platform Path, for drawing and clipping (the same path as BrushRef, whose type it has).
package unnamed;

import android.graphics.Path;

public final class ClipPath extends BrushRef {
    public final Path internalPath;

    public ClipPath(Path internalPath) {
        super(internalPath);
        this.internalPath = internalPath;
    }
}
