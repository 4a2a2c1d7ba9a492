// Stand-in for Compose Material's MinimumInteractiveModifier (renamed internal): the modifier element Modifier.minimumInteractiveComponentSize() adds, which reserves at least the minimum touch target size (48dp) for the component.
package unnamed;

public final class MinimumInteractiveElement implements StateEmitter {
    public static final MinimumInteractiveElement INSTANCE = new MinimumInteractiveElement();

    /** The least width and height, in dp, the component is given. */
    public static final float MIN_SIZE_DP = 48.0F;

    private MinimumInteractiveElement() {
    }
}
