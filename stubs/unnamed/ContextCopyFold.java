// Stand-in for kotlinx.coroutines' foldCopies lambdas (renamed internal, kind picks which): 27 folds to whether any element is a CopyableElement; 28 and 29 fold the elements into a new context, each CopyableElement replaced by its copy for the child.
package unnamed;

public final class ContextCopyFold implements Action {
    public final int kind;

    public ContextCopyFold(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object element) {
        if (kind == 27) {
            return ((Boolean) result).booleanValue() || element instanceof CopyableElement;
        }
        Transformer context = (Transformer) result;
        if (element instanceof CopyableElement) {
            return context.chain(((CopyableElement) element).copyForChild());
        }
        return context.chain((Transformer) element);
    }
}
