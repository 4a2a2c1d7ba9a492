package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkPanelTest {
    private static AnimatedView panel(View view) {
        if (view instanceof AnimatedView && view.getParent() instanceof ScrollView) {
            return (AnimatedView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AnimatedView found = panel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void networkPanelOpensAndLaysOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new DiagnosticsClickListener(8, activity).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        AnimatedView layout = panel(activity.getWindow().getDecorView());
        assertTrue(layout.isLaidOut() && layout.getHeight() > 0 && layout.getWidth() > 0);
    }
}
