// Stand-in for a renamed Compose placement lambda: measures the children within the parent and places them at the origin, then calls the policy's callback.
package unnamed;

import java.util.List;

public final class MeasurablesPlacement implements ComposeLambda2 {
    public final int kind;
    public final List measurables;
    public final ContentMeasurePolicy policy;

    public MeasurablesPlacement(int kind, List measurables, ContentMeasurePolicy policy) {
        this.kind = kind;
        this.measurables = measurables;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        PlacementScope scope = (PlacementScope) placementScope;
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(Constraints.create(0, scope.parentWidth, 0, Constraints.Infinity));
            scope.placeRelative(p, 0, 0);
        }
        if (policy.parentMeasurer != null) {
            policy.parentMeasurer.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}
