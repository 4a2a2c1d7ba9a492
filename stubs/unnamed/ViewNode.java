// Stand-in for Jetpack Compose's AndroidViewHolder node (renamed internal): the wrapped platform view and the adapter created for it on first use.
package unnamed;

import android.view.View;

public class ViewNode {
    public final View view;
    public ViewAdapter adapter;

    public ViewNode(View view) {
        this.view = view;
    }
}
