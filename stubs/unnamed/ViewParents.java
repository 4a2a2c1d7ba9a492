// Stand-in for AndroidX core's ViewKt ancestors step (renamed internal): maps a ViewParent to its own parent.
package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ViewParents {
    public static final Function1<Object, Object> PARENT_OF = parent -> ((ViewParent) parent).getParent();

    private ViewParents() {
    }
}
