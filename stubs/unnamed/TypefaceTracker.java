// Stand-in for Jetpack Compose's TypefaceDirtyTrackerLinkedList (renamed internal): the typeface a text was laid out with, chained to the earlier ones, so a later change of a loading font can be seen.
package unnamed;

public final class TypefaceTracker {
    public final TypefaceState resolveResult;
    public final TypefaceTracker next;
    /** The value the result had when the text used it. */
    public final Object typeface;

    public TypefaceTracker(TypefaceState resolveResult, TypefaceTracker next) {
        this.resolveResult = resolveResult;
        this.next = next;
        this.typeface = resolveResult.getValue();
    }
}
