// Stand-in for a Jetpack Compose modifier node (renamed internal) that delegates to the node its provider gives (ProviderElement's node).
package unnamed;

public class ProviderNode extends DelegateNode {
    /** The provider's node this node delegates to, or null. */
    public Observable source;

    public void attachSource(Observable source) {
        delegate((BaseProvider) source);
    }

    public void detachSource(Observable source) {
        undelegate((BaseProvider) source);
    }
}
