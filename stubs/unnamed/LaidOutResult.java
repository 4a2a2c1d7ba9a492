// Stand-in for the MeasureResult that Jetpack Compose's MeasureScope.layout returns (renamed internal): the measured size.
package unnamed;

public class LaidOutResult implements MeasureResult {
    public final int width;
    public final int height;

    public LaidOutResult(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
