// Stand-in for ConstraintLayout's ConstraintWidgetContainer (renamed internal): the root widget that holds the others and whose size they are solved in.
package unnamed;

public class ConstraintContainer extends ConstraintItem {
    /** The chains found in this container: y0 of them in B0 (horizontal), z0 in A0 (vertical). */
    public int y0;
    public int z0;
    public ChainHead[] A0 = new ChainHead[4];
    public ChainHead[] B0 = new ChainHead[4];
}
