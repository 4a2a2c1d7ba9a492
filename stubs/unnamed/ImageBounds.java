// Stand-in for a Wear library's image size record (renamed internal): an image's byte count (null when unknown) and its width and height in pixels.
package unnamed;

public final class ImageBounds {
    public final Integer byteCount;
    public final int width;
    public final int height;

    public ImageBounds(Integer byteCount, int width, int height) {
        this.byteCount = byteCount;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "ImageBounds(byteCount=" + byteCount + ", width=" + width + ", height=" + height + ")";
    }
}
