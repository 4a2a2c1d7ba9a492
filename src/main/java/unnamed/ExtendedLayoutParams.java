/*
 * Layout parameters that add a position and a flags field. Only the width/height constructor
 * assigns them, setting position to -1 and flags to 0; the other constructors do not assign either
 * field here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends LayoutParamsBase
{
    public int position;
    public int flags;
    
    public ExtendedLayoutParams(final int n, final int n2) {
        super(n, n2);
        this.position = -1;
        this.flags = 0;
    }
    
    public ExtendedLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ExtendedLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
    
    public ExtendedLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
