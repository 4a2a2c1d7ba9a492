// Stand-in for Jetpack Compose's AnimationVector (renamed internal): the float components an animated value is converted to.
package unnamed;

import java.util.Arrays;

public class FrameSpec {
    public final float[] values;

    public FrameSpec(float... values) {
        this.values = values;
    }

    /** Sets every component to 0. */
    public void reset() {
        Arrays.fill(values, 0.0f);
    }

    /** AnimationVector.copy (newInstance plus the values): a new vector with the same components. */
    public FrameSpec copy() {
        return new FrameSpec(values.clone());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FrameSpec && Arrays.equals(values, ((FrameSpec) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + Arrays.toString(values);
    }
}
