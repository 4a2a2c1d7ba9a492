// Stand-in for Compose's FontWeight (renamed internal): a font weight from 1 to 1000; bold is 700.
package unnamed;

public final class WeightSpec implements Comparable<WeightSpec> {
    public static final WeightSpec normal = new WeightSpec(400);
    public static final WeightSpec semiBold = new WeightSpec(600);
    public static final WeightSpec bold = new WeightSpec(700);
    public final int weight;

    public WeightSpec(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }

    public int compareWeight(WeightSpec other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public int compareTo(WeightSpec other) {
        return compareWeight(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightSpec && ((WeightSpec) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }
}
