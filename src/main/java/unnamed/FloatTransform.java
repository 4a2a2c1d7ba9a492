package unnamed;

/** Simple function interface for transforming a float value to another float value. */
public interface FloatTransform {
  /** Apply the transform on the given value. */
  float apply(float value);
}
