package unnamed;

/** The watch face editor is still connecting to the watch face. */
public final class EditorLoading implements EditorUiState {
    public static final EditorLoading INSTANCE = new EditorLoading();

    private EditorLoading() {
    }
}
