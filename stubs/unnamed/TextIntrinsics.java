// Stand-in for Jetpack Compose's AndroidParagraphIntrinsics (renamed internal): the font resolver a paragraph's spans resolve typefaces with, and the tracker of the typefaces used.
package unnamed;

public final class TextIntrinsics {
    public final Object fontResolver;
    public TypefaceTracker typefaceTracker;

    public TextIntrinsics(Object fontResolver) {
        this.fontResolver = fontResolver;
    }
}
