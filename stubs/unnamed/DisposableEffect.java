// Stand-in for Jetpack Compose's DisposableEffect results (renamed internal, onDispose blocks picked by kind): kind 6 takes a text annotator off its TextLinkScope when the effect leaves the composition.
package unnamed;

public final class DisposableEffect implements Disposer {
    public final int kind;
    public final Owner owner;
    public final Object callback;

    public DisposableEffect(int kind, Owner owner, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        owner.transforms.remove(callback);
    }
}
