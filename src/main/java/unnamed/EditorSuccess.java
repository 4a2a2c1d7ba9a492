package unnamed;

/** The watch face editor has a preview to show. */
public final class EditorSuccess implements EditorUiState {
    public final PreviewData data;

    public EditorSuccess(PreviewData data) {
        this.data = data;
    }
}
