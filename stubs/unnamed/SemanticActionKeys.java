// Stand-in for Jetpack Compose's SemanticsActions (renamed internal): the keys of semantics actions that callers run.
package unnamed;

public final class SemanticActionKeys {
    /** ClearTextSubstitution: drops the translated text (an ActionHolder of a () -> Boolean). */
    public static final SemanticsKey translateActions = new SemanticsKey("ClearTextSubstitution");
    /** ShowTextSubstitution: shows translated (true) or original (false) text (an ActionHolder of a (Boolean) -> Boolean). */
    public static final SemanticsKey showOriginalAction = new SemanticsKey("ShowTextSubstitution");

    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey setProgress = new SemanticsKey("SetProgress");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
    public static final SemanticsKey customAction = new SemanticsKey("CustomActions");
    /** ScrollBy: scrolls by an offset (an ActionHolder of a (Float, Float) -> Boolean). */
    public static final SemanticsKey scrollBy = new SemanticsKey("ScrollBy");

    private SemanticActionKeys() {
    }
}
