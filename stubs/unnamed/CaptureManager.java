// Stand-in for Jetpack Compose's AndroidContentCaptureManager (renamed internal): whether translated or original text is shown, and the semantics nodes now on screen by id; nothing is sent to a content-capture service here.
package unnamed;

public class CaptureManager {
    public final ComposeHostView view;
    public TranslationMode translationMode = TranslationMode.SHOW_ORIGINAL;
    /** The current nodes (Slot by semantics id), replaced when the semantics change. */
    public IntObjectTable nodes = new IntObjectTable(0);

    public CaptureManager(ComposeHostView view) {
        this.view = view;
    }

    public IntObjectTable currentNodes() {
        return nodes;
    }
}
