/*
 * Immutable value of three (dx, dy) float pairs, built as a FlaggedPacket with 2; equality,
 * hashing and the text form each cover all six fields.
 */
package unnamed;

public final class RelativeCurveTo extends FlaggedPacket {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare makes NaN match NaN and keeps 0.0 apart from -0.0, the same distinctions
        // Float.hashCode draws, so equality agrees with the float hashes the hash is built from.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    public final int hashCode() {
        // Starts from dx1's hash times 31, folds dy1, dx2, dy2 and dx3 in with hashFloatMix and
        // 31, then adds dy3's hash.
        return Float.hashCode(this.dy3) + StringHelpers.hashFloatMix(this.dx3, StringHelpers.hashFloatMix(this.dy2, StringHelpers.hashFloatMix(this.dx2, StringHelpers.hashFloatMix(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Output names each field in declaration order and ends with dy3 and a closing
        // parenthesis.
        StringBuilder sbNewBuilderFloatPair = StringHelpers.newBuilderFloatPair("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        Helpers.appendFloatsAndStrings(sbNewBuilderFloatPair, this.dx2, ", dy2=", this.dy2, ", dx3=");
        sbNewBuilderFloatPair.append(this.dx3);
        sbNewBuilderFloatPair.append(", dy3=");
        sbNewBuilderFloatPair.append(this.dy3);
        sbNewBuilderFloatPair.append(')');
        return sbNewBuilderFloatPair.toString();
    }
}
