// Stand-in for Jetpack Compose's change-list operation Ups (renamed internal): moves the applier up a number of nodes; one shared instance.
package unnamed;

public final class MoveUpOp {
    public static final MoveUpOp INSTANCE = new MoveUpOp();

    private MoveUpOp() {
    }

    @Override
    public String toString() {
        return "Ups";
    }
}
