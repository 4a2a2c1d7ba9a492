package unnamed;

/**
 * The content AppHelpers.composeWithTheme provides the back-stack entry's owners to (Navigation
 * Compose's LocalOwnersProvider body): the entry's content under the saveable state of its
 * request, through AppHelpers.provideViewModel.
 */
public final class EntryContent implements Action {
    public final SavedStateHolder request;
    public final ComposableLambda2 content;

    public EntryContent(SavedStateHolder request, ComposableLambda2 content) {
        this.request = request;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer2 composer = (Composer2) composerObj;
        int changed = ((Integer) changedObj).intValue();
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppHelpers.provideViewModel(this.request, this.content, composer, 0);
        }
        return KotlinUnit.INSTANCE;
    }
}
