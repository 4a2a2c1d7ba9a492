/*
 * Unchecked exception for data that lacks required content, with constructors for a fixed default
 * text, a custom text, a cause, and a report of a Parcel's position.
 */
package unnamed;

import android.os.Parcel;

public final class MissingFieldsException extends RuntimeException {

	// create a runtime excepion
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    /**
     * The code is ignored and no message is set, so getMessage() returns null.
     */
    public MissingFieldsException(int code) {
    }

    public MissingFieldsException(String message) {
        super(message);
    }

    public MissingFieldsException(Throwable cause) {
        super(cause);
    }

    public MissingFieldsException(String message, Throwable cause) {
        super(message, cause);
    }

    public MissingFieldsException(String description, Parcel data) {
        // The builder is presized from its parts: 13 is the length of " Parcel: pos=" and 6 the
        // length of " size=". E.g. description "Bad" at position 12 of 40 gives "Bad Parcel:
        // pos=12 size=40".
        super(new StringBuilder(description.length() + 13 + String.valueOf(data.dataPosition())
            .length() + 6 + String.valueOf(data.dataSize()).length()).append(description).append(" Parcel: pos=")
            .append(data.dataPosition()).append(" size=").append(data.dataSize()).toString());
    }
}
