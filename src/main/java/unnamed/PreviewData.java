package unnamed;

import android.graphics.Bitmap;

/** The watch face editor's preview: the colour style chosen and the rendered preview image. */
public final class PreviewData {
    public final Object colorStyle;
    public final Bitmap previewImage;

    public PreviewData(Object colorStyle, Bitmap previewImage) {
        this.colorStyle = colorStyle;
        this.previewImage = previewImage;
    }

    @Override
    public String toString() {
        return "PreviewData(colorStyle=" + colorStyle + ", previewImage=" + previewImage + ")";
    }
}
