// Stand-in for renamed Compose singleton lambdas (kinds 0 to 2) that GlucoseUtils2 keeps as constants and no caller invokes: each holds its kind.
package unnamed;

public final class ShapeKind {
    public final int kind;

    public ShapeKind(int kind) {
        this.kind = kind;
    }
}
