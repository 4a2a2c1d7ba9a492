// Stand-in for Jetpack Compose's SemanticsActions (renamed internal): the keys of semantics actions that callers run.
package unnamed;

public final class SemanticActionKeys {
    /** ClearTextSubstitution: drops the translated text (an ActionHolder of a () -> Boolean). */
    public static final SemanticsKey translateActions = new SemanticsKey("ClearTextSubstitution");
    /** ShowTextSubstitution: shows translated (true) or original (false) text (an ActionHolder of a (Boolean) -> Boolean). */
    public static final SemanticsKey showOriginalAction = new SemanticsKey("ShowTextSubstitution");

    private SemanticActionKeys() {
    }
}
