package unnamed;

/** The view binding of the watch face editor's preview: the image view the rendered preview is shown in. */
public final class PreviewBinding {
    public final Object imageView;

    public PreviewBinding(Object imageView) {
        this.imageView = imageView;
    }
}
