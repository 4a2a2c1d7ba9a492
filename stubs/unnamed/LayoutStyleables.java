// Stand-in for ConstraintLayout's generated R.styleable.State (renamed internal): index 0 the state's android:id, index 1 its constraint set (attribute in res/values/attrs_styleables.xml).
package unnamed;

import tk.gardetor.R;

public final class LayoutStyleables {
    private LayoutStyleables() {
    }

    public static final int[] layoutState = {android.R.attr.id, R.attr.constraints};
}
