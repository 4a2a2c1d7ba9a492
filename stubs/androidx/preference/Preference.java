// Stand-in for AndroidX Preference's Preference: a setting shown in a preference screen; here only the context it was made with.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context mContext;

    public Preference(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
