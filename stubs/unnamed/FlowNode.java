// Stand-in for a Jetpack Compose modifier node bound to an interaction source (renamed internal; ValueNodeElement's node).
package unnamed;

public class FlowNode extends BaseProvider {
    public FlowScope scope;

    /** Forgets the interaction source (before another is set). */
    public void clearScope() {
        scope = null;
    }

    @Override
    public void onDetach() {
        clearScope();
    }
}
