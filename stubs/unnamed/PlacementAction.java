// Stand-in for Compose's placement block (renamed internal): run when a layout is placed, with its coordinates.
package unnamed;

public interface PlacementAction {
    void onPlaced(Object coordinates);
}
