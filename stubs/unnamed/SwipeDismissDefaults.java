// Stand-in for Wear Compose's rememberSwipeToDismissBoxState (renamed internal): the swipe-to-dismiss box state, remembered across recompositions.
package unnamed;

public final class SwipeDismissDefaults {
    private SwipeDismissDefaults() {
    }

    /** The box state kept in the composer's current slot; made once on the first composition. */
    public static SwipeDismissBoxState rememberBoxState(Composer2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer2.EMPTY) {
            remembered = new SwipeDismissBoxState();
            composer.updateRememberedValue(remembered);
        }
        return (SwipeDismissBoxState) remembered;
    }
}
