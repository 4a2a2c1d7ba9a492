// Stand-in for Jetpack Compose's AnimationVector (renamed internal): the float components an animated value is converted to.
package unnamed;

import java.util.Arrays;

public class FrameSpec extends Vector {
    public final float[] values;

    public FrameSpec(float... values) {
        this.values = values;
    }

    @Override
    public float get(int index) {
        return values[index];
    }

    @Override
    public void set(float value, int index) {
        values[index] = value;
    }

    @Override
    public int size() {
        return values.length;
    }

    /** AnimationVector.newVector: a vector of the same size with every component 0. */
    @Override
    public FrameSpec newVector() {
        return new FrameSpec(new float[values.length]);
    }

    /** Sets every component to 0. */
    public void reset() {
        Arrays.fill(values, 0.0f);
    }

    /** AnimationVector.copy (newInstance plus the values): a new vector with the same components. */
    @Override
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
