// Stand-in for Jetpack Compose's ObserverModifierNode (renamed internal): a modifier node told when the snapshot state it read in observeReads has changed.
package unnamed;

public interface ObserverNode {
    void onObservedReadsChanged();
}
