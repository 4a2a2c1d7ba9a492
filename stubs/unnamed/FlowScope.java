// Stand-in for Jetpack Compose's MutableInteractionSource (renamed internal): where interactions (press, hover, focus...) of a component are emitted; compared by identity.
package unnamed;

public class FlowScope {
    public FlowScope() {
    }
}
