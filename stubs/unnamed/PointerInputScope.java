// Stand-in for Jetpack Compose's PointerInputScope (renamed internal): the receiver handed to a pointer-input block (PointerInputEventHandler.invoke); no member of it is called yet.
package unnamed;

public interface PointerInputScope {
}
