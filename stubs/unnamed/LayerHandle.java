// Stand-in for Jetpack Compose's GraphicsLayer (renamed internal): the layer that children are drawn into (no renderer here: it only records what it is asked to hold).
package unnamed;

public class LayerHandle {
    public float alpha = 1.0f;
    public boolean released;

    public void release() {
        released = true;
    }
}
