// Stand-in for androidx.collection's shared empty float array (renamed internal).
package unnamed;

public final class FloatArrays {
    private FloatArrays() {
    }

    public static final float[] EMPTY = new float[0];
}
