// Stand-in for a library's draw lambda (renamed internal): kind 0 runs a draw block (a one-argument lambda) in the draw scope it is given.
package unnamed;

public final class DrawBlock implements ComposeLambda2 {
    public final Object target;
    public final int kind;

    public DrawBlock(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind == 0) {
            ((ComposeLambda2) target).invoke(drawScope);
        }
        return KotlinUnit.INSTANCE;
    }
}
