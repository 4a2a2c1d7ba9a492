/*
 * Color transform whose convert returns the packed color value unchanged, whatever the two spaces.
 */
package unnamed;

public final class IdentityTransform extends ColorTransform {
    public IdentityTransform(BaseColorSpace colorSpace, BaseColorSpace colorSpace2, int i) {
        super(colorSpace, colorSpace2, i);
    }

    @Override // unnamed.ColorTransform
    public final long convert(long j) {
        return j;
    }
}
