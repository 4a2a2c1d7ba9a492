// Stand-in for Jetpack Compose's BoxWithConstraints (renamed internal): one layout node with the modifier and the box measure policy, its content composed inside it; no measure pass runs while composing here, so the content gets no constraints scope (null).
package unnamed;

public final class Intrinsics2 {
    private Intrinsics2() {
    }

    public static void MaxContent(Chainable modifier, Object contentAlignment, boolean propagateMinConstraints, ComposableLambda2 content, Composer2 composer, int changed) {
        Object policy = IconRenderer.rememberPainter(contentAlignment, propagateMinConstraints);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentCompositionLocalMap();
        Chainable materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, policy);
        NodeUpdater.set(LayoutDefaults.setLocalMap, composer, localMap);
        if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), hashCode)) {
            Helpers.applyAndBind(hashCode, composer, hashCode, LayoutDefaults.setKeyHash);
        }
        NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
        content.invoke(null, composer, 0);
        composer.endNode(true);
    }
}
