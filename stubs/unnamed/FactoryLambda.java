// Stand-in for a Jetpack Compose animation lambda (renamed internal): Animations that give one float animation to every dimension.
package unnamed;

public final class FactoryLambda implements CurveSpec {
    public final int kind;
    public final SourceSpec spec;

    public FactoryLambda(int kind, SourceSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public SourceSpec get(int index) {
        return this.spec;
    }
}
