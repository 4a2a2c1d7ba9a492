// Stand-in for the Android-only semantics of Jetpack Compose (renamed internal): the key of a platform-specific value a node hands to its view structure on newer Android; no modifier here sets it.
package unnamed;

public final class PlatformBridge {
    public static final SemanticsKey extraSemanticsKey = new SemanticsKey("extraSemanticsKey");

    private PlatformBridge() {
    }
}
