package tk.gardetor;

import android.app.Activity;

/**
 * The activation screen. What it checks is not here and nothing passes it: the app's activation
 * stays in force. An activation that succeeded would be finished by RunnableTask kind 0, which
 * records it ("activation_prefs") and opens MainActivity.
 */
public class ActivationActivity extends Activity {
}
