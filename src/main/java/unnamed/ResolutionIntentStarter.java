/*
 * When executed, starts the stored Intent from the GoogleApiActivity with request code 2. A null
 * intent makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResolutionIntentStarter extends ActivityResultTask {
    public final Intent intent;
    public final GoogleApiActivity activity;

    @Override
    public final void execute() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, 2);
        }

    }

    public ResolutionIntentStarter(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }
}
