// Stand-in for Jetpack Compose's SnapshotMutableIntStateImpl (renamed internal): an int state whose reads are tracked and whose changes make the compositions that read it recompose.
package unnamed;

public class IntStateCell {
    private volatile int value;

    public IntStateCell() {
    }

    public IntStateCell(int value) {
        this.value = value;
    }

    public int get() {
        RootComposition.stateRead(this);
        return value;
    }

    public void set(int value) {
        int old = this.value;
        this.value = value;
        if (old != value) {
            RootComposition.stateWritten(this);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
