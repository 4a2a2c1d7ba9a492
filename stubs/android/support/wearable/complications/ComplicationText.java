// Stand-in for the Wearable Support Library's ComplicationText (complication host not rebuilt): plain text, parcelled as a Bundle under "surrounding_string".
package android.support.wearable.complications;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComplicationText implements Parcelable, TimeDependentText {
    private static final String KEY_SURROUNDING_STRING = "surrounding_string";

    public static final Parcelable.Creator<ComplicationText> CREATOR = new Parcelable.Creator<ComplicationText>() {
        @Override
        public ComplicationText createFromParcel(Parcel parcel) {
            return new ComplicationText(parcel, null);
        }

        @Override
        public ComplicationText[] newArray(int size) {
            return new ComplicationText[size];
        }
    };

    private static final String PLACEHOLDER_STRING = "__placeholder__";
    /** The text shown while a complication's data is not there yet. */
    public static final ComplicationText PLACEHOLDER = new ComplicationText(PLACEHOLDER_STRING);

    private final CharSequence surroundingText;

    private ComplicationText(CharSequence surroundingText) {
        this.surroundingText = surroundingText;
    }

    /** Reads the text written by writeToParcel; loader is the class loader for the bundle (null: this class's). */
    public ComplicationText(Parcel parcel, ClassLoader loader) {
        Bundle bundle = parcel.readBundle(loader != null ? loader : ComplicationText.class.getClassLoader());
        this.surroundingText = bundle != null ? bundle.getCharSequence(KEY_SURROUNDING_STRING) : null;
    }

    public static ComplicationText plainText(CharSequence text) {
        return new ComplicationText(text);
    }

    /** True for PLACEHOLDER, also after a trip through a parcel. */
    public boolean isPlaceholder() {
        return surroundingText != null && PLACEHOLDER_STRING.contentEquals(surroundingText);
    }

    /** The texts built here are plain or placeholders: none carries a dynamic value. */
    public unnamed.DynamicStringValue getDynamicValue() {
        return null;
    }

    public CharSequence getSurroundingText() {
        return surroundingText;
    }

    @Override
    public CharSequence getTextAt(Resources resources, long dateTimeMillis) {
        return surroundingText;
    }

    @Override
    public boolean returnsSameText(long firstDateTimeMillis, long secondDateTimeMillis) {
        return true;
    }

    @Override
    public long getNextChangeTime(long fromTime) {
        return Long.MAX_VALUE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(KEY_SURROUNDING_STRING, surroundingText);
        parcel.writeBundle(bundle);
    }

    @Override
    public String toString() {
        return "ComplicationText{mSurroundingText=" + surroundingText + "}";
    }
}
