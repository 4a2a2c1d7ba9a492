// Stand-in for Jetpack Compose's graphics layer owner as a layer modifier hands it to semantics (renamed internal): the layer that a visible graphicsLayer block draws into; nothing is drawn here.
package unnamed;

public class LayerOwner {
}
