// Stand-in for Jetpack Compose's GraphicsLayer (renamed internal): the layer that children are drawn into; nothing is drawn here, so it holds nothing.
package unnamed;

public class LayerHandle {
}
