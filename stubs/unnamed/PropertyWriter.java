// Stand-in for Wear complications' wire-format field writer (renamed internal): puts named fields into a Bundle.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public class PropertyWriter {
    public final Bundle fields;

    public PropertyWriter(Bundle fields) {
        this.fields = fields;
    }

    /** Stores value under key; a null value removes the key. */
    public void write(Parcelable value, String key) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.putParcelable(key, value);
        }
    }
}
