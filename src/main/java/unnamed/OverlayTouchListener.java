package unnamed;

import android.view.MotionEvent;
import android.view.View;
import tk.gardetor.MainActivity;

/** Touches on the floating-glucose preview stay there: the screen under it gets none. */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final MainActivity host;

    public OverlayTouchListener(MainActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
