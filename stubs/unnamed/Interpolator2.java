// Stand-in for Kotlin's Ref.FloatRef (renamed internal): a float that a lambda captures and changes.
package unnamed;

public final class Interpolator2 {
    public float value;

    public Interpolator2() {
    }

    public Interpolator2(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
