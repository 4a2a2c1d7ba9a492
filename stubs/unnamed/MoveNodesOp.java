// Stand-in for Jetpack Compose's change-list operation MoveNode (renamed internal): moves count nodes from one index to another under the current node; one shared instance.
package unnamed;

public final class MoveNodesOp {
    public static final MoveNodesOp INSTANCE = new MoveNodesOp();

    private MoveNodesOp() {
    }

    @Override
    public String toString() {
        return "MoveNode";
    }
}
