/*
 * A coroutine block: invoke makes a fresh copy bound to the caller's continuation and runs it at
 * once, and the copy calls visitFocusChildren on the shared focus requester and finishes without
 * suspending.
 */
package unnamed;

/** The effect of the indicator screen (kind 0): once composed, it moves the focus to the indicator's focus requester. */
public final class IndicatorAction extends TypedNode implements Action {
    public final FocusRequesterState focusRequester;
    public final int kind;

    public IndicatorAction(FocusRequesterState focusRequester, Continuation continuation, int kind) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((IndicatorAction) create((Continuation) continuation, scope)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        // The scope is not kept; the copy needs only the requester and kind.
        return new IndicatorAction(this.focusRequester, continuation, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any focus change.
        ResultChecks.throwOnFailure(result);
        FocusRequesterState.visitFocusChildren(this.focusRequester);
        return KotlinUnit.INSTANCE;
    }
}
