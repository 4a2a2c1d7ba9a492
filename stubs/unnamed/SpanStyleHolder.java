// Stand-in for Jetpack Compose's ShaderBrush (renamed internal): a brush that paints through a platform shader; a shader span draws text with it.
package unnamed;

public abstract class SpanStyleHolder extends Brush {
}
