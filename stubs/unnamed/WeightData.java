// Stand-in for Compose's RowColumnParentData (renamed internal): a child's weight in a Row or Column and whether it fills what the weight gives.
package unnamed;

public final class WeightData {
    public float weight;
    public boolean fill = true;
}
