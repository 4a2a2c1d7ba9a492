// Stand-in for a Jetpack Compose float function of (fraction, start, end) (renamed internal), as OffsetFloatFunction wraps one.
package unnamed;

public interface FloatMapping {
    float evaluate(float t, float start, float end);
}
