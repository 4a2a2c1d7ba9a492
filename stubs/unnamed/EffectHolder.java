// Stand-in for Jetpack Compose's effect holder (renamed internal): the scope an effect holds, released before its callback runs.
package unnamed;

public class EffectHolder {
    public ComposeLambda2 callback;
    public EffectScope scope;

    public EffectHolder(EffectScope scope, ComposeLambda2 callback) {
        this.scope = scope;
        this.callback = callback;
    }

    public void release(EffectScope released) {
        if (scope == released) {
            scope = null;
        }
    }
}
