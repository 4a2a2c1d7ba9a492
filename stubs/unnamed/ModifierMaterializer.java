// Stand-in for Jetpack Compose's ComposedModifierKt.materialize (renamed internal): turns a modifier chain into the one a layout node keeps.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /**
     * In Compose this replaces each composed element by what its factory builds in this composer;
     * the Compose stand-in has no composed elements, so every element of the chain stands as it is.
     */
    public static Chainable materialize(Composer2 composer, Chainable modifier) {
        return modifier;
    }
}
