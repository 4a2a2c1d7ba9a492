// Stand-in for AndroidX Preference's ListPreference: a preference whose value is one of a list of entries; here only what its summary provider reads (the context).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }
}
