// Stand-in for AndroidX Preference's ListPreference: a preference whose value is one of a list of entries; here what its summary provider reads (the context and the selected entry).
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public String value;

    public ListPreference(Context context) {
        super(context);
    }

    /** The entry of the selected value, null when no value is selected or it is not listed. */
    public CharSequence getEntry() {
        for (int i = 0; value != null && entryValues != null && i < entryValues.length; i++) {
            if (value.contentEquals(entryValues[i])) return entries[i];
        }
        return null;
    }
}
