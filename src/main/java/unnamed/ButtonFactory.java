/*
 * Creates plain Android text buttons; the resource-id overload looks its text up through the
 * context, then hands it to the text overload.
 */
package unnamed;

import android.content.Context;
import android.widget.Button;

/** Makes the plain text buttons of the app's panels. */
public final class ButtonFactory {
    private ButtonFactory() {
    }

    public static Button create(Context context, CharSequence text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    public static Button create(Context context, int textRes) {
        // An unknown resource id makes getString throw before any button is built.
        return create(context, context.getString(textRes));
    }
}
