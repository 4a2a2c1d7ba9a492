// Stand-in for Jetpack Compose's content-capture TranslateStatus (renamed internal): whether the screen shows original or translated text.
package unnamed;

public enum TranslationMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
