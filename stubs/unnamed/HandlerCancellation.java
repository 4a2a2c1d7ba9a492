// Stand-in for Jetpack Compose's cancellation handler of awaitPointerEventScope (renamed internal, kind 5 of a merged lambda class): the caller's cancellation cancels the handler's pending await.
package unnamed;

public final class HandlerCancellation implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public HandlerCancellation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        ((PointerHandlerCoroutine) target).cancel(cause);
        return kotlin.Unit.INSTANCE;
    }
}
