package unnamed;

/** A meal preset of the journal: id, portions, name and its meal items (ids with amounts). */
public final class custprep {
    public final long id;
    public final float portions;
    public final String name;
    public final int[] itemIds;
    public final float[] itemValues;

    public custprep(long id, float portions, String name, int[] itemIds, float[] itemValues) {
        this.id = id;
        this.portions = portions;
        this.name = name;
        this.itemIds = itemIds;
        this.itemValues = itemValues;
    }

    @Override
    public String toString() {
        return "custprep(id=" + id + ", portions=" + portions + ", name=" + name + ")";
    }
}
