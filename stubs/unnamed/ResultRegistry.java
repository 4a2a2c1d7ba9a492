// Stand-in for AndroidX Activity's ActivityResultRegistry (renamed internal): keys to request codes, keys launched and waiting, and the launch hook.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ResultRegistry {
    public final Map<String, Integer> keyToCode = new LinkedHashMap<>();
    public final Map<Integer, String> codeToKey = new LinkedHashMap<>();
    /** Keys launched whose result has not come back yet. */
    public final ArrayList<String> pendingKeys = new ArrayList<>();

    /** Starts the activity (or gives the synchronous result) for the request code. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    /** Forgets the key; its request code stays reserved while a launch is still pending. */
    public final void unregisterKey(String key) {
        if (!pendingKeys.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
    }
}
