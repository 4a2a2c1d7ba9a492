// Stand-in for Jetpack Compose's AlignmentLine (renamed internal): a named line (e.g. a text baseline); two positions reported for one line merge to the first (horizontal lines) or the last (vertical lines).
package unnamed;

public class AlignmentRef {
    public final String name;
    public final boolean horizontal;

    public AlignmentRef(String name, boolean horizontal) {
        this.name = name;
        this.horizontal = horizontal;
    }

    public int merge(int a, int b) {
        return horizontal ? Math.min(a, b) : Math.max(a, b);
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
