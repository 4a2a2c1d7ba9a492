/*
 * Callback bound to an IndicationNode whose variant picks the action. A non-zero variant resets
 * the node and returns true, while 0 refreshes the node's indication from the LOCAL_INDICATION
 * composition local.
 */
package unnamed;

public final class IndicationUpdater implements ColorList {
    public final int variant;
    public final IndicationNode node;

    public IndicationUpdater(IndicationNode node, int variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override // unnamed.ColorList
    public final Object invoke() {
        int i = this.variant;
        if (i != 0) {
            this.node.reset();
            return true;
        }
        IndicationNode indicationNode = this.node;
        LambdaSet indication = (LambdaSet) CompositionLocals.currentValueOf(indicationNode, IndicationLocals.LOCAL_INDICATION);
        // A missing indication only triggers a warning; the null is still stored as the new
        // resolver below.
        if (indication == null) {
            ErrorLog.warn("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
        }
        LambdaSet previousIndication = indicationNode.resolver;
        indicationNode.resolver = indication;
        // Rebuild only when a previously set indication was replaced by a different one; a first
        // assignment from null is simply stored.
        if (previousIndication != null && !ObjectsUtil.areEqual(indication, previousIndication)) {
            Observable observable = indicationNode.observable;
            // An existing observable is detached and cleared before recompute; with no observable,
            // this runs only while the node is not attached.
            if (observable != null || !indicationNode.attached) {
                if (observable != null) {
                    indicationNode.detach(observable);
                }
                indicationNode.observable = null;
                indicationNode.recompute();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
