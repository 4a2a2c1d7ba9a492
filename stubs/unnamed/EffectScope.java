// Stand-in for Jetpack Compose's DisposableEffectScope (renamed internal): the scope an effect runs in and is released from.
package unnamed;

public interface EffectScope {
}
