package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.text.DateFormat;

/** Makes the plain text labels of the app's panels; holds the panels' shared date-and-time format. */
public final class ViewFactory {
    /** Short date and time in the device's locale, shared by the panels. */
    public static final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    private ViewFactory() {
    }

    /** A text view showing text. */
    public static TextView label(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
