package unnamed;

public final class ClampedCurve implements ph0 {
    public final vl2 owner;
    public final int kind;

    public ClampedCurve(vl2 space, int i) {
        this.kind = i;
        this.owner = space;
    }

    @Override
    public final double c(double d) {
        if (this.kind == 0) {
            vl2 space = this.owner;
            return eh1.n(space.k.c(d), space.e, space.f);
        }
        vl2 space = this.owner;
        return space.n.c(eh1.n(d, space.e, space.f));
    }
}
