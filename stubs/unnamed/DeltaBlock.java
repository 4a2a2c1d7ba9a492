// Stand-in for Compose's semantics scrollBy coroutine of a scrollable (renamed internal suspend lambda): scrolls by (deltaX, deltaY); the scope holder it is launched for owns no scroll position here, so the deltas are only kept.
package unnamed;

public final class DeltaBlock extends TypedNode {
    public final ScopeHolder holder;
    public final float deltaX;
    public final float deltaY;

    public DeltaBlock(ScopeHolder holder, float deltaX, float deltaY, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public Continuation create(Continuation continuation, Object scope) {
        return new DeltaBlock(holder, deltaX, deltaY, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return KotlinUnit.INSTANCE;
    }
}
