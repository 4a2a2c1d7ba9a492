// Stand-in for Jetpack Compose's DrawContext (renamed internal): the canvas and size that a draw scope draws into, and the transform that acts on them.
package unnamed;

public class DrawContextState {
    private DrawCanvas canvas;
    /** The size, a Compose Size packed in a long (width bits high, height bits low). */
    private long size;
    public final TransformScope transform = new TransformScope(this);

    public DrawContextState(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    /** The platform canvas drawn into, and the graphics layer it belongs to (null: none). */
    public CanvasRef nativeCanvas;
    public DrawOwner owner;

    public CanvasRef canvasRef() {
        return nativeCanvas;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
