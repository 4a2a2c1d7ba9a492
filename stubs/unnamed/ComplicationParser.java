// Stand-in for Compose graphics' TileMode conversion (toAndroidTileMode, renamed internal): a Compose TileMode to the platform's Shader.TileMode.
package unnamed;

import android.graphics.Shader;
import android.os.Build;

public final class ComplicationParser {
    private ComplicationParser() {
    }

    /** Compose TileMode (0 clamp, 1 repeated, 2 mirror, 3 decal) to the platform tile mode. */
    public static Shader.TileMode toTileMode(int tileMode) {
        switch (tileMode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
