// Stand-in for Compose's content capture/translation manager (renamed internal): the owner of a view's virtual-view translation answers; the translation callbacks take it as their receiver.
package unnamed;

import java.util.HashMap;

public final class ContentCaptureController {
    /** Each virtual view's (semantics node id's) SetTextSubstitution action, taking an AnnotatedText. */
    public final HashMap<Integer, ComposeLambda2> textSubstitutions = new HashMap<>();
}
