// Stand-in for Jetpack Compose's clickable indication holder (AbstractClickableNode's indication part, renamed internal): the indication factory read from LocalIndication and the indication node it made for the interaction source.
package unnamed;

public class IndicationNode extends BaseProvider {
    /** The factory the indication comes from (null: none). */
    public LambdaSet resolver;
    /** The indication node made by resolver, delegated to while attached. */
    public Observable observable;
    public Object interactionSource;

    /** Forgets the indication node, so that the next recompute makes a new one. */
    public void reset() {
        if (observable != null) detach(observable);
        observable = null;
    }

    /** Stops delegating to an indication node. */
    public void detach(Observable node) {
        if (node instanceof BaseProvider && ((BaseProvider) node).attached) {
            ((BaseProvider) node).markAsDetached();
        }
    }

    /** Makes the indication node from the current factory when there is none. */
    public void recompute() {
        if (observable == null && resolver != null) {
            observable = resolver.create(interactionSource);
        }
    }
}
