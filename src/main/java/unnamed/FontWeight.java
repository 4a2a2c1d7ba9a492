/*
 * Immutable font weight limited to 1 through 1000, ordered and compared by its integer weight.
 * Constants cover common weights, and the aliases point at the same instances, so Regular ==
 * Normal and DemiBold == SemiBold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public final int weight;
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Regular = Normal;
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight DemiBold = SemiBold;
    public static final FontWeight Bold = new FontWeight(700);

    public FontWeight(int _weight) {
        weight = _weight;

        // The range is 1 to 1000 inclusive; 0 or 1001 reach throwIllegalArgument with the value in
        // the message.
        if (!(1 <= weight && weight < 1001)) {
            Logger.throwIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public int compareWeight(FontWeight other) {
        return ObjectsUtil.compare(weight, other.weight);
    }

    @Override
    public int compareTo(Object other) {
        // A non-FontWeight argument throws ClassCastException from the cast.
        return this.compareWeight((FontWeight)other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int otherWeight = ((FontWeight)other).weight;
            return weight == otherWeight;
        }
    }

    @Override
    public int hashCode() {
        // Returning the weight keeps hashCode consistent with equals, which compares only the
        // weight.
        return weight;
    }

    @Override
    public String toString() {
        return StringConcat.join("FontWeight(weight=", weight, ")");
    }

    static {
        FontWeight[] weights = new FontWeight[] { new FontWeight(100), new FontWeight(200), new FontWeight(300), Normal, Medium, SemiBold, Bold, new FontWeight(800), new FontWeight(900) };

        kotlin.collections.CollectionsKt.listOf(weights);
    }
}
