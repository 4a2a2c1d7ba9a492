// Stand-in for AppCompat's SupportMenuInflater (renamed internal): inflates menu XML of the given context into a menu (the platform inflater's work).
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class ContextMenuInflater extends MenuInflater {
    public final Context context;

    public ContextMenuInflater(Context context) {
        super(context);
        this.context = context;
    }
}
