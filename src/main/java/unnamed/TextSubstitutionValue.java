/*
 * Holds an original text node, a substitution node, whether the substitution is showing, and an
 * optional layout cache; equality, hash and string form cover all four. Three fields are mutable,
 * so an instance's hash changes when they change.
 */
package unnamed;

public final class TextSubstitutionValue {
    public Node substitution;
    public ParagraphLayoutCache layoutCache;
    public final Node original;
    public boolean isShowingSubstitution;

    public TextSubstitutionValue(Node node, Node node2) {
        this.original = node;
        this.substitution = node2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextSubstitutionValue)) return false;
        TextSubstitutionValue other = (TextSubstitutionValue) o;
        if (!ObjectsUtil.areEqual(this.original, other.original)) return false;
        if (!ObjectsUtil.areEqual(this.substitution, other.substitution)) return false;
        if (this.isShowingSubstitution != other.isShowingSubstitution) return false;
        if (!ObjectsUtil.areEqual(this.layoutCache, other.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // original and substitution are dereferenced directly, so hashing needs both to be
        // non-null, while a null layoutCache adds 0. equals, by contrast, compares all fields
        // null-tolerantly through areEqual.
        int result = this.original.hashCode() * 31;
        result += this.substitution.hashCode();
        result = HashUtils.mixBoolean(result * 31, this.isShowingSubstitution, 31);
        ParagraphLayoutCache cache = this.layoutCache;
        return result + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        Node subst = this.substitution;
        boolean showing = this.isShowingSubstitution;
        ParagraphLayoutCache cache = this.layoutCache;
        StringBuilder sb = new StringBuilder();
        sb.append("TextSubstitutionValue(original=").append(this.original);
        sb.append(", substitution=").append(subst);
        sb.append(", isShowingSubstitution=").append(showing);
        sb.append(", layoutCache=").append(cache);
        sb.append(")");
        return sb.toString();
    }
}
