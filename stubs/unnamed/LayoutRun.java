// Stand-in for ConstraintLayout's solver WidgetRun (renamed internal): a widget's run along one axis, from its start node to its end node.
package unnamed;

public abstract class LayoutRun {
    public final RunNode startNode = new RunNode(this);
    public final RunNode endNode = new RunNode(this);
    /** The run's resolved size along its axis. */
    public int dimension;

    /** Distance covered between the start and the end node: the run's size. */
    public long extent() {
        return dimension;
    }
}
