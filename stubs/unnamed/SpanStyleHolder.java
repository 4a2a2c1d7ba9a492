// Stand-in for Jetpack Compose's ShaderBrush (renamed internal): a brush that paints through a platform shader; a shader span draws text with it.
package unnamed;

public abstract class SpanStyleHolder extends Brush {
    /** The platform shader that paints an area of the given size (a Size packed in a long: width bits high, height bits low). */
    public abstract android.graphics.Shader createShader(long size);
}
