// Stand-in for Jetpack Compose's window-insets rulers node (renamed internal): the host view whose insets it provides as rulers.
package unnamed;

public class InsetsNode {
    public final ComposeHostView hostView;

    public InsetsNode(ComposeHostView hostView) {
        this.hostView = hostView;
    }
}
