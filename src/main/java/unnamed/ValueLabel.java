package unnamed;

/**
 * Immutable label, count and threshold; a null label is stored as an empty string.
 */
public final class ValueLabel {
  public final String label;
  public final int count;
  public final float threshold;

  public ValueLabel(String label, int count, float threshold) {
    this.label = label == null ? "" : label;
    this.count = count;
    this.threshold = threshold;
  }
}
