// Stand-in for the Wearable Support Library's ComplicationData.Builder (renamed internal): collects the wire fields of a complication under their keys.
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;

/**
 * Gathers a complication's wire fields in a Bundle under fixed keys and copies that Bundle into a
 * ComplicationData on build. In this stub, no setter or build checks the fields against the type,
 * unlike the support library's builder, which throws IllegalStateException for invalid or missing
 * required fields.
 */
public final class WireDataBuilder {
    public final int type;
    public final Bundle fields = new Bundle();

    public WireDataBuilder(int type) {
        this.type = type;
    }

    public WireDataBuilder setImage(Icon image, String key) {
        fields.putParcelable(key, image);
        return this;
    }

    public WireDataBuilder setContentDescription(ComplicationText description) {
        fields.putParcelable("IMAGE_CONTENT_DESCRIPTION", description);
        return this;
    }

    public WireDataBuilder setTapAction(PendingIntent tapAction) {
        fields.putParcelable("TAP_ACTION", tapAction);
        return this;
    }

    public WireDataBuilder setTapActionLostDueToSerialization(boolean lost) {
        if (lost) {
            fields.putBoolean("TAP_ACTION_LOST", true);
        } else {
            fields.remove("TAP_ACTION_LOST");
        }
        return this;
    }

    public WireDataBuilder setStartDateTimeMillis(long millis) {
        fields.putLong("START_TIME", millis);
        return this;
    }

    public WireDataBuilder setEndDateTimeMillis(long millis) {
        fields.putLong("END_TIME", millis);
        return this;
    }

    public WireDataBuilder setDataSource(ComponentName dataSource) {
        fields.putParcelable("DATA_SOURCE", dataSource);
        return this;
    }

    public WireDataBuilder setPersistencePolicy(int policy) {
        fields.putInt("PERSISTENCE_POLICY", policy);
        return this;
    }

    public WireDataBuilder setDisplayPolicy(int policy) {
        fields.putInt("DISPLAY_POLICY", policy);
        return this;
    }

    public WireDataBuilder setPlaceholder(ComplicationData placeholder) {
        fields.putParcelable("PLACEHOLDER_FIELDS", placeholder);
        return this;
    }

    public ComplicationData build() {
        return new ComplicationData(type, new Bundle(fields));
    }
}
