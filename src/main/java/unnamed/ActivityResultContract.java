/*
 * Abstract contract: subclasses build an Intent from an input and turn a returned Intent and
 * result code into an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    /**
     * The base version returns null, so there is no synchronous result unless a subclass overrides
     * this.
     */
    public SynchronousResult createResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
