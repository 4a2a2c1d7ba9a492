// Stand-in for Compose's OnPlacedElement (renamed internal): a modifier element that holds its PlacementAction.
package unnamed;

public final class PlacementElement implements StateEmitter {
    public final PlacementAction action;

    public PlacementElement(PlacementAction action) {
        this.action = action;
    }
}
