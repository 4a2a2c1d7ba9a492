/*
 * Holds one packed color int, defaulting to Color.YELLOW when none is given.
 */
package unnamed;

import android.graphics.Color;

public final class ArgbColor extends ColorBase {

    public final int color;

    public ArgbColor() {
        this(Color.YELLOW);
    }

    public ArgbColor(int i) {
        super();
        this.color = i;
    }
}
