// Stand-in for Jetpack Compose's DrawStyle (renamed internal; merged with Kotlin's Intrinsics, whose stand-in ObjectsUtil it extends, so its static helpers such as areEqual answer under this name too): how a shape or text is drawn (filled or stroked).
package unnamed;

public class DrawStyleBase extends ObjectsUtil {
}
