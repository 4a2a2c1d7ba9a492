/*
 * Checks whether a field name is allowed for a complication type, using the per-type field tables
 * on ComplicationData. requireSupportedField fails when the type is unknown and throws
 * IllegalStateException when the field is not allowed. checkField looks the field up only for
 * recognised types. isLoggingDisabled reports whether the ComplicationData log tag is below debug
 * level.
 */
package unnamed;

import android.support.wearable.complications.ComplicationData;
import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ComplicationValidator {

    public static void requireSupportedField(int type, String field) {
        if (!ComplicationData.VALID_TYPES.contains(type)) {
            // Unknown types go to ColorListener.throwIllegalState, and the field tables are not
            // consulted.
            ColorListener.throwIllegalState(Helpers.joinStringIntString("Type ", type, " can not be recognized"));
        } else if (!isFieldAllowed(type, field)) {
            String message = "Field " + field + " is not supported for type " + type;
            throw new IllegalStateException(message.toString());
        }
    }

    public static void checkField(int type, String field) {
        // Unrecognised types return at once, before any field table is read.
        if (!ComplicationData.VALID_TYPES.contains(type)) return;
        isFieldAllowed(type, field);
    }

    // A field is allowed if it is required, part of a required one-of group, or optional.
    public static boolean isFieldAllowed(int type, String field) {
        if (ComplicationData.REQUIRED_FIELDS.get(type).contains(field)) return true;
        Iterable required = ComplicationData.REQUIRED_ONE_OF_FIELDS.get(type);
        // The scan is skipped only when the group list is an empty Collection; any other Iterable
        // is scanned.
        if (!(required instanceof Collection) || !((Collection) required).isEmpty()) {
            Iterator iterator = required.iterator();
            while (iterator.hasNext()) {
                if (((Set) iterator.next()).contains(field)) {
                    return true;
                }
            }
        }
        return ComplicationData.OPTIONAL_FIELDS.get(type).contains(field);
    }

    public static boolean isLoggingDisabled() {
        // Level 3 is Log.DEBUG, so this returns true when debug logging for the tag is off.
        return !Log.isLoggable("ComplicationData", 3);
    }
}
