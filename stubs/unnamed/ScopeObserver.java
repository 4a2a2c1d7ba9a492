// Stand-in for Compose's RememberObserver (renamed internal): told when its remembered value enters the composition, leaves it, or is abandoned.
package unnamed;

public interface ScopeObserver {
    void onEnter();

    void onLeave();

    void onDiscard();
}
