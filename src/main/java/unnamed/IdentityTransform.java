package unnamed;

public final class IdentityTransform extends ColorTransform {
    public IdentityTransform(ColorModelSpace colorSpace, ColorModelSpace colorSpace2, int i) {
        super(colorSpace, colorSpace2, i);
    }

    @Override // unnamed.ColorTransform
    public final long convert(long j) {
        return j;
    }
}
