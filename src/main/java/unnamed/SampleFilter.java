package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** A running median window over the last raw samples of a glucose estimator; written with the estimator's state. */
public final class SampleFilter {
    public final float[] window;
    public int count;
    public int next;

    public SampleFilter(int size) {
        this.window = new float[size];
    }

    public void add(float sample) {
        this.window[this.next] = sample;
        this.next = (this.next + 1) % this.window.length;
        if (this.count < this.window.length) this.count++;
    }

    public float median() {
        if (this.count == 0) return Float.NaN;
        float[] sorted = java.util.Arrays.copyOf(this.window, this.count);
        java.util.Arrays.sort(sorted);
        return (this.count & 1) != 0 ? sorted[this.count / 2] : (sorted[this.count / 2 - 1] + sorted[this.count / 2]) / 2.0F;
    }

    /** Size, fill, position and the window's values, in that order. */
    public void writeTo(DataOutputStream output) throws IOException {
        output.writeInt(this.window.length);
        output.writeInt(this.count);
        output.writeInt(this.next);
        for (float value : this.window) output.writeFloat(value);
    }
}
