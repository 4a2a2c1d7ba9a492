// Stand-in for Jetpack Compose's TextUnit (renamed internal value class, boxed): a text length packed in a long, its unit in bits 32..39 (TextUnitPart's order) and its float value in the low 32 bits.
package unnamed;

public final class LengthSpec {
    /** The units, by their type bits. */
    public static final TextUnitPart[] thisLocals = TextUnitPart.values();

    public final long value;

    public LengthSpec(long value) {
        this.value = value;
    }

    public TextUnitPart getType() {
        return thisLocals[(int) ((value >>> 32) & 0xFF)];
    }

    public float getValue() {
        return Float.intBitsToFloat((int) value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LengthSpec && ((LengthSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        TextUnitPart type = getType();
        return type == TextUnitPart.Sp ? getValue() + ".sp" : type == TextUnitPart.Em ? getValue() + ".em" : "Unspecified";
    }
}
