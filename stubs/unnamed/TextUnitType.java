// Stand-in for Compose's TextUnitType (renamed internal): the unit of a text size (0 Unspecified, 1 Sp, 2 Em) as its packed type bits.
package unnamed;

public final class TextUnitType {
    public final long type;

    public TextUnitType(long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type == 0x100000000L ? "Sp" : this.type == 0x200000000L ? "Em" : "Unspecified";
    }
}
