// Stand-in for AppCompat's AppCompatDialog (renamed internal): a Dialog with its AppCompat delegate.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class AppDialog extends Dialog {
    private CompatDelegate delegate;

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }

    public CompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(getWindow());
        }
        return delegate;
    }
}
