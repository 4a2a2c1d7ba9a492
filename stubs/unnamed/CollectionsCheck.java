// Stand-in for Compose's Modifier.drawWithContent (renamed internal): the modifier followed by an element holding the draw block (the curved layout draws its children through it); also Kotlin's Collection.indices.
package unnamed;

import java.util.Collection;

public final class CollectionsCheck {
    private CollectionsCheck() {
    }

    public static Chainable modifierWith(Chainable modifier, ComposeLambda2 block) {
        return modifier.then(new ComposeFunctionAdapter(block));
    }

    /** A host composable (renamed internal) that composes the content it is handed. */
    public static void hostContent(ComposableLambda2 content, Composer2 composer, int changed) {
        content.invoke(composer, changed);
    }

    /** Kotlin's Collection.indices (renamed internal): 0 to size - 1, walked by IndexIterator. */
    public static IndexRange indices(Collection collection) {
        return new IndexRange(0, collection.size() - 1);
    }
}
