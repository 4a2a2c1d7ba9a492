package unnamed;

/**
 * What the watch face editor screen shows: still loading (EditorLoading) or the preview to show
 * (EditorSuccess).
 */
public interface EditorUiState {
}
