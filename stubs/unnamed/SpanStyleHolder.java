// Stand-in for Jetpack Compose's ShaderBrush (renamed internal): a brush that paints through a platform shader; a shader span draws text with it.
package unnamed;

public abstract class SpanStyleHolder extends Brush {
    /** The platform shader that paints an area of the given size (packed floats). */
    public abstract android.graphics.Shader createShader(long size);
}
