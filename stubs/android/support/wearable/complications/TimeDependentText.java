// Stand-in for the Wearable Support Library's TimeDependentText: text that may change with the time it is shown at.
package android.support.wearable.complications;

import android.content.res.Resources;

public interface TimeDependentText {
    CharSequence getTextAt(Resources resources, long dateTimeMillis);

    boolean returnsSameText(long firstDateTimeMillis, long secondDateTimeMillis);

    long getNextChangeTime(long fromTime);
}
