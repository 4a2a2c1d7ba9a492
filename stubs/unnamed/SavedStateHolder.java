// Stand-in for Jetpack Compose's SaveableStateHolder (renamed internal): the holder of saved state that navigation hands to each back-stack entry's content.
package unnamed;

public class SavedStateHolder {
    /** SaveableStateProvider: composes the content in a group keyed by key, so the content of each key keeps its own remembered values. */
    public void render(Object key, ComposableLambda2 content, Composer2 composer, int changed) {
        composer.startGroup(0, key);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
