package unnamed;

import java.util.Comparator;

/**
 * The ordering and key lambdas of the calibration helpers (ListArrayUtils), told apart by kind:
 * kind 27 orders calibration points oldest first (selectAnchors); kind 26 is recentUnique's key of
 * an entry, whose entries are named nowhere in the project.
 */
public final class SelectorLambda implements Comparator, ComposeLambda2 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((CalibrationPoint) first).timestamp, ((CalibrationPoint) second).timestamp);
    }

    @Override
    public Object invoke(Object item) {
        throw new UnsupportedOperationException("not available: the entries recentUnique keys are not stated (SelectorLambda kind " + kind + ")");
    }
}
