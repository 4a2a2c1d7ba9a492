// Stand-in for the restart blocks of seven composables (one renamed lambda class told apart by kind): each re-runs its composable with the arguments it had when the scope is recomposed.
package unnamed;

/**
 * Each instance keeps up to five arguments in generic slots, and invoke casts them back according
 * to kind when the composer recomposes the scope. The constructor used must fit the kind, or those
 * casts fail with ClassCastException.
 */
public final class RestartLambda implements Action {
    /** 3: ProgressionKt.bindLifecycleEffect; 4: AttributeReader.updateTransitionAnimation; 8: AnnotatedTextComposable.Content; 11: MiscUtils.ShowTimeSection; 6: CatalogHelpers.subcomposeLayoutWithState; 9: CatalogHelpers.subcomposeLayout; 12: AttributeReader.alignedBox. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /** Kind 4's last two arguments (target, spec). */
    public Object fourth;
    public Object fifth;

    /**
     * Kind 3: the slots hold the lifecycle owner, the observer and the content for
     * bindLifecycleEffect.
     */
    public RestartLambda(LifecycleOwner lifecycleOwner, LifecycleObserver observer, ComposeLambda2 macro, int changed, int kind) {
        this.kind = kind;
        this.first = lifecycleOwner;
        this.second = observer;
        this.third = macro;
        this.changed = changed;
    }

    /**
     * Kind 4 is the only kind that fills all five slots: the initial value goes in third, and the
     * target and spec go in fourth and fifth.
     */
    public RestartLambda(SwitchTransition transition, SwitchThumbState animation, Float initial, Float target, AnimSpec spec, int changed, int kind) {
        this.kind = kind;
        this.first = transition;
        this.second = animation;
        this.third = initial;
        this.fourth = target;
        this.fifth = spec;
        this.changed = changed;
    }

    public RestartLambda(AnnotatedTextComposable owner, TextItem text, int changed, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = text;
        this.third = null;
        this.changed = changed;
    }

    /**
     * Used for kind 11: the content goes in first, which the default branch of invoke hands to
     * ShowTimeSection.
     */
    public RestartLambda(int changed, int kind, ComposeLambda2 content) {
        this.kind = kind;
        this.first = content;
        this.second = null;
        this.third = null;
        this.changed = changed;
    }

    public RestartLambda(SubcomposeLayoutState state, Chainable modifier, Action measurePolicy, int changed, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = modifier;
        this.third = measurePolicy;
        this.changed = changed;
    }

    /**
     * Kind 6 takes a SubcomposeLayoutState ahead of the modifier, while kind 9 shifts the modifier
     * and measure policy into first and second and leaves third null.
     */
    public RestartLambda(Chainable modifier, Action measurePolicy, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = measurePolicy;
        this.third = null;
        this.changed = changed;
    }

    /** Kind 12: alignedBox(modifier, alignment, propagateMin, content). */
    public RestartLambda(Chainable modifier, Offset2 alignment, boolean propagateMin, ComposableLambda2 content, int changed) {
        // Here the kind is fixed at 12 instead of passed in; propagateMin is boxed into third, and
        // fourth carries the content.
        this.kind = 12;
        this.first = modifier;
        this.second = alignment;
        this.third = propagateMin;
        this.fourth = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        // Setting the low bit of the saved changed flags keeps the re-run from being skipped; for
        // example, changed 6 becomes 7 before it goes through ChangedFlags.update.
        int flags = ChangedFlags.update(changed | 1);
        switch (kind) {
            case 3:
                ProgressionKt.bindLifecycleEffect((LifecycleOwner) first, (LifecycleObserver) second, (ComposeLambda2) third, composer, flags);
                break;
            case 4:
                AttributeReader.updateTransitionAnimation((SwitchTransition) first, (SwitchThumbState) second, (Float) third, (Float) fourth, (AnimSpec) fifth, composer, flags);
                break;
            case 6:
                CatalogHelpers.subcomposeLayoutWithState((SubcomposeLayoutState) first, (Chainable) second, (Action) third, composer, flags);
                break;
            case 9:
                CatalogHelpers.subcomposeLayout((Chainable) first, (Action) second, composer, flags);
                break;
            case 12:
                AttributeReader.alignedBox((Chainable) first, (Offset2) second, (Boolean) third, (ComposableLambda2) fourth, composer, flags);
                break;
            // Kind 8 calls the composable as an instance method of the owner held in first, not as
            // a static helper.
            case 8:
                ((AnnotatedTextComposable) first).Content((TextItem) second, composer, flags);
                break;
            // Kind 11 and any kind not listed above land here, so first must hold a ComposeLambda2
            // or the cast throws.
            default:
                MiscUtils.ShowTimeSection((ComposeLambda2) first, composer, flags);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}
