package tk.gardetor;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/** The launcher Activity: hosts the app's screens and keeps the stack of back actions. */
public class MainActivity extends Activity {
    public static MainActivity instance;
    public static int screenWidth;
    public static int screenHeight;
    private static final ArrayList<Runnable> backActions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    /** Registers what the back key does next; the latest registered runs first. */
    public static void addBackAction(Runnable action) {
        backActions.add(action);
    }

    /** Runs the latest back action; returns false when there is none. */
    public static boolean goBack() {
        if (backActions.isEmpty()) return false;
        backActions.remove(backActions.size() - 1).run();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!goBack()) super.onBackPressed();
    }
}
