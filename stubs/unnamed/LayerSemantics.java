// Stand-in for Jetpack Compose's graphics-layer semantics (renamed internal): records the owner a visible graphicsLayer block draws into under its semantics key.
package unnamed;

public final class LayerSemantics {
    /** The key the layer's owner is recorded under. */
    public static final SemanticsKey OWNER = new SemanticsKey("LayerOwner");

    public static void applyOwner(ResultCallback3 receiver, LayerOwner owner) {
        receiver.onResult(OWNER, owner);
    }
}
