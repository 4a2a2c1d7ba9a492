// Stand-in for Jetpack Compose's ProvidableCompositionLocal / ModifierLocal keys (renamed internal): a key with a default value factory, read through the composer or a modifier node.
package unnamed;

public class LocalKey extends CompositionLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
