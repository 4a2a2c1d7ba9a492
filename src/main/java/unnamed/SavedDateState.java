/*
 * Holds a LocalDate and a format code from 0 to 2. restoreState writes the date as a day count
 * under "value" and the code under "format"; equality and hashing use both fields.
 */
package unnamed;

import android.os.Bundle;

import java.time.LocalDate;
import java.util.Objects;

public final class SavedDateState extends BundleHandler {
    public final LocalDate mValue;
    public final int mFormat;

    public SavedDateState(LocalDate value, int format) {
        mValue = value;
        // A format outside 0..2, such as 3, is rejected at construction.
        Logger.checkArgument(format >= 0 && format <= 2,
                "Invalid format: %s", format);
        mFormat = format;
    }

    @Override
    public void restoreState(final Bundle bundle) {
        // The date is saved as a long count of days from the epoch.
        bundle.putLong("value", mValue.toEpochDay());
        bundle.putInt("format", mFormat);
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for null or any other type.
        if (!(o instanceof SavedDateState)) return false;
        SavedDateState other = (SavedDateState) o;
        return this == other || (mValue.equals(other.mValue) && mFormat == other.mFormat);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mValue, mFormat);
    }

    @Override
    public String toString() {
        return Helpers.appendIntString(
                new StringBuilder(SavedDateState.class.getSimpleName())
                        .append("{mValue=").append(mValue).append(", mFormat="), mFormat, "}");
    }
}
