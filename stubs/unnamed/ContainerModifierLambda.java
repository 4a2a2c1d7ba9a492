// Stand-in for Wear Compose's CurvedLayout draw lambda (renamed internal; drawWithContent's block): draws the root curved child; the stand-in renderer draws nothing, so it only holds the child.
package unnamed;

public final class ContainerModifierLambda implements ComposeLambda2 {
    public final PanelSubComposition child;
    public final int kind;

    public ContainerModifierLambda(PanelSubComposition child, int kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return KotlinUnit.INSTANCE;
    }
}
