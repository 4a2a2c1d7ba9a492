// Stand-in for Wear Compose's hierarchical focus coordinator node (renamed internal): a focus scope of the tree, whether it is shown and may take focus; the scopes waiting to be settled and the chain now active are kept for the whole process.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FocusScope extends BaseProvider {
    /** Scopes whose state changed since focus was last settled. */
    public static final ArrayList pendingScopes = new ArrayList();
    /** The chain of scopes that now holds focus, outermost first. */
    public static ArrayList activeScopes = new ArrayList();

    /** The enclosing scope (null at the top). */
    public FocusScope parent;
    public boolean visible = true;
    public boolean focusable = true;
    public boolean isAttached;

    @Override
    public void onAttach() {
        isAttached = true;
        pendingScopes.add(this);
    }

    @Override
    public void onDetach() {
        isAttached = false;
        pendingScopes.add(this);
    }

    /** This scope and its enclosing scopes, outermost first. */
    public List collectScopes() {
        ArrayList chain = new ArrayList();
        for (FocusScope scope = this; scope != null; scope = scope.parent) {
            chain.add(0, scope);
        }
        return chain;
    }
}
