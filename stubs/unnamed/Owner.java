// Stand-in for Jetpack Compose's TextLinkScope (renamed internal): the text whose links a BasicText shows, the layout result it was last laid out with, and the transforms (annotators) applied to the text in turn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Owner {
    /** The text: as given at first, then as the transforms last left it. */
    public Binding binding;
    /** The last text layout result (null before the first layout). */
    public final MutableState2 state = new MutableStateImpl(null, null);
    public final List transforms = new ArrayList();

    public Owner(Binding binding) {
        this.binding = binding;
    }

    /** The links' own composables (clickable areas over the laid-out link ranges); nothing is laid out here, so none are added. */
    public void content(int changed, Composer2 composer) {
        composer.startReplaceGroup(1154651354);
        composer.endGroup(false);
    }
}
