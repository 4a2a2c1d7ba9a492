/*
 * A command-line entry that runs the nested Launch case through JUnitCore, prints each failure's
 * stack trace and exits 0 on success or 1 otherwise. Launch starts MainActivity under
 * RobolectricTestRunner and prints the application and activity classes and the visible view tree.
 * It then idles the main looper so the Compose content renders before each RootComposition's node
 * dump and texts are printed.
 */
package tk.gardetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.RootComposition;

/** The start: runs the app under Robolectric (its host here) and prints what MainActivity's screen shows:
 * its views with their texts, then the nodes of each Compose composition and their texts (the main
 * glucose screen's). */
public class Start {
    public static void main(String[] args) {
        // JUnitCore runs Launch through its own runner, so Robolectric provides the Android
        // environment that main alone would lack.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code carries the result to whatever started the program.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("Application: " + Applic.appContext.getClass().getName());
            System.out.println("Activity: " + activity.getClass().getName() + " resumed");
            System.out.println("Screen:");
            // The view tree is printed before the looper is idled, so it shows the state right
            // after setup.
            print(activity.getWindow().getDecorView(), "  ");
            // Idling first lets posted work run, so the compositions hold their texts when
            // RootComposition.ALL is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (RootComposition composition : RootComposition.ALL) {
                System.out.println("Compose nodes:");
                System.out.print(composition.dump());
                System.out.println("Texts:");
                for (String text : composition.texts()) {
                    System.out.println("  " + text);
                }
            }
        }
    }

    /** Each visible view with its text, indented by depth. */
    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only TextView and its subclasses, Button and EditText among them, get their text printed
        // in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
