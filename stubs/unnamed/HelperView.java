// Stand-in for ConstraintLayout's ConstraintHelper (renamed internal): a helper View placed among a layout's children.
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class HelperView extends View {
    public HelperView(Context context) {
        super(context);
    }
}
