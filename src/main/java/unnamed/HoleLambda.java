package unnamed;

/**
 * Lambdas over the Ottai driver's history holes, by kind: 3 tells a hole that no longer spans a
 * record (end not past start) so it is dropped; 4 writes a hole as "start,end,attempt", the form
 * its saved list is read back from (a row of three numbers per hole, ';' between holes).
 */
public final class HoleLambda implements ComposeLambda2 {
    public final int kind;

    public HoleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        HistoryHole hole = (HistoryHole) argument;
        if (this.kind == 3) {
            return hole.end <= hole.start;
        }
        return hole.start + "," + hole.end + "," + hole.attempt;
    }
}
