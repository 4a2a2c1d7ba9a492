// Stand-in for Jetpack Compose's EmptyPointerEvent (renamed internal, SuspendingPointerInputFilterKt): the pointer event with no changes that a pointer-input node holds before its first event.
package unnamed;

public final class EmptyPointerEvent {
    private EmptyPointerEvent() {
    }

    public static final PointerEvent2 INSTANCE = new PointerEvent2(EmptyList.INSTANCE, null);
}
