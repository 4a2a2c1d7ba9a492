// Stand-in for Jetpack Compose's insets animation values of one type (renamed internal): current, maximum, and while animating source and target insets, with the rulers they are given under.
package unnamed;

import android.graphics.Insets;

public class InsetsValues {
    public Insets currentInsets = Insets.NONE;
    public Insets maximumInsets = Insets.NONE;
    public Insets sourceInsets = Insets.NONE;
    public Insets targetInsets = Insets.NONE;
    public final RectRulers sourceRulers;
    public final RectRulers targetRulers;
    public final MutableState2 animating = new MutableStateImpl(Boolean.FALSE);

    public InsetsValues(String name) {
        this.sourceRulers = new RectRulers(name + " source");
        this.targetRulers = new RectRulers(name + " target");
    }
}
