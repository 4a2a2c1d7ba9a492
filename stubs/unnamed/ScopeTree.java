// Stand-in for Jetpack Compose's TraversableNode ancestor walks (renamed internal, TraversableNodeKt) over Wear's focus scopes: the nearest enclosing scope, and a visit of each enclosing scope from the nearest out.
package unnamed;

public final class ScopeTree {
    private ScopeTree() {
    }

    /** The nearest enclosing scope, or null at the top. */
    public static Object parentOf(FocusScope scope) {
        return scope.parent;
    }

    /** Visits each enclosing scope, nearest first, until the visitor answers false. */
    public static void visitAncestors(FocusScope scope, ComposeLambda2 visitor) {
        for (FocusScope ancestor = scope.parent; ancestor != null; ancestor = ancestor.parent) {
            if (Boolean.FALSE.equals(visitor.invoke(ancestor))) {
                return;
            }
        }
    }
}
