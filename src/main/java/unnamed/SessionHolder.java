/*
 * Builds one AnchoredDragState from the root and composable at construction and keeps it in
 * session.
 */
package unnamed;

public final class SessionHolder {
    public final AnchoredDragState session;

    public SessionHolder(SessionRoot root, ComposeLambda2 composable) {
        this.session = new AnchoredDragState(root, composable, new KeyTransform(2, (byte) 0));
    }
}
