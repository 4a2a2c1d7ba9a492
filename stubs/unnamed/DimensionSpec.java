// Stand-in for renamed Compose singleton lambdas (kinds 22 to 25) that GlucoseUtils2 keeps as constants and no caller invokes: each holds its kind.
package unnamed;

public final class DimensionSpec {
    public final int kind;

    public DimensionSpec(int kind) {
        this.kind = kind;
    }
}
