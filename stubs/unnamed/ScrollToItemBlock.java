// Stand-in for Jetpack Compose's lazy list scroll-to-item block (renamed internal suspend lambda): run inside the state's scroll, it moves the list so that the item is at the start with the offset scrolled past.
package unnamed;

public final class ScrollToItemBlock extends TypedNode {
    public final ScrollableListState state;
    public final int index;
    public final int offset;
    private int label;

    public ScrollToItemBlock(ScrollableListState state, int index, int offset, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ScrollToItemBlock(this.state, this.index, this.offset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            if (this.state.scrollToItem(this.index, this.offset, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        return KotlinUnit.INSTANCE;
    }
}
