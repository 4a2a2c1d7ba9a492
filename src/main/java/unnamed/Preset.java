/*
 * Immutable value holding a named preset, with an id, a unit count and a curve given as parallel
 * minute and activity arrays. `equals` compares array contents, and `toString` prints every field.
 */
package unnamed;

import java.util.Arrays;

public final class Preset {
    public final int[] curveMinutes;
    public final float[] curveActivity;
    public final long id;
    public final String name;
    public final float units;

    public Preset(long id, float units, String name, int[] curveMinutes, float[] curveActivity) {
        this.id = id;
        this.units = units;
        this.name = name;
        // The arrays are stored as given, so changes made by the caller to these arrays show
        // through this object.
        this.curveMinutes = curveMinutes;
        this.curveActivity = curveActivity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Preset) {
            Preset preset = (Preset) other;
            // Units are compared with ==, and the arrays by their elements through
            // `Arrays.equals`.
            return this.id == preset.id && this.units == preset.units && this.name.equals(preset.name) && Arrays.equals(this.curveMinutes, preset.curveMinutes) && Arrays.equals(this.curveActivity, preset.curveActivity);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name and id, which `equals` also compares, so equal presets share a
        // hash: id 1 with name "a" gives 97 + 31 = 128.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.curveMinutes);
        String arrays2 = Arrays.toString(this.curveActivity);
        // Builds text such as "Preset(id=1, units=2.0, name=a, curveMinutes=[...],
        // curveActivity=[...])".
        StringBuilder sb = StringHelpers.startBuilder("Preset(id=", this.id, ", units=", this.units);
        StringHelpers.appendStringsFour(sb, ", name=", this.name, ", curveMinutes=", arrays);
        return Helpers.appendThreeStrings(sb, ", curveActivity=", arrays2, ")");
    }
}
