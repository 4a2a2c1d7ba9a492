package tk.gardetor.watchface;

import android.service.wallpaper.WallpaperService;

/**
 * The app's watch face service. Wear's watch-face host is not rebuilt, so it runs as the plain
 * wallpaper service it is built on; its engine draws nothing by itself.
 */
public class WatchFaceService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
