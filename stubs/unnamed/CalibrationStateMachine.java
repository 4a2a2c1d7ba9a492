// Stand-in for Compose foundation's list drag handling (renamed internal): the modifier that feeds drags along the orientation to the list's drag state.
package unnamed;

public final class CalibrationStateMachine {
    private CalibrationStateMachine() {
    }

    public static Chainable draggable(DataStoreHolder state, FlowScope interactionSource, Orientation orientation) {
        return new HeldModifier("draggable", state, interactionSource, orientation);
    }
}
