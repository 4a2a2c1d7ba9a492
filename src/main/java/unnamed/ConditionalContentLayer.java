/*
 * Composable lambda that renders one of two entries, chosen by a Boolean argument. apply unpacks
 * its four untyped arguments and records in the flag bits whether the Boolean changed. It then
 * either skips the group or renders. For false, the modifier is wrapped in a layer block that is
 * remembered across recompositions and keyed on the content state and animateContent; for true,
 * the modifier is used as is. The tint is the active one when the argument is true or when the
 * owner's active state is true.
 */
package unnamed;

public final class ConditionalContentLayer implements QuadFunction {

    public final NavBackStackEntry primaryContent;
    public final NavBackStackEntry alternateContent;
    public final ContentSpec contentScope;
    public final Chainable contentEffect;
    public final ContentState contentState;

    public final boolean animateContent;
    public final OwnerState contentOwner;

    public ConditionalContentLayer(NavBackStackEntry listener,
                                   NavBackStackEntry listener2,
                                   ContentSpecImpl request,
                                   Chainable modifier,
                                   ContentState state,
                                   boolean animateContent,
                                   OwnerState owner) {

        this.primaryContent = listener;
        this.alternateContent = listener2;
        this.contentScope = request;
        this.contentEffect = modifier;
        this.contentState = state;
        this.animateContent = animateContent;
        this.contentOwner = owner;

    }

    @Override
    public final Object apply(Object scopeArg,
                                         Object conditionArg,
                                         Object composerArg,
                                         Object flagsArg) {


        ComposeScope composeScope = (ComposeScope) scopeArg;
        boolean challengeVar = ((Boolean) conditionArg).booleanValue() ;
        Composer2 composer2 =  (Composer2) composerArg;
        int i = (Integer) flagsArg ;

        // When the caller has not set bits 16 and 32, this fills them in: 32 means the condition
        // changed and 16 means it did not.
        if ((i & 48) == 0) {
            if (composer2.changed(challengeVar)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }

        // Example: with i = 144 (condition unchanged, bit 0 clear) the second argument is false,
        // and the composer may skip this group.
        if (composer2.shouldExecute(i & 1, ((i & 145) != 144))) {

            NavBackStackEntry targetContent;
            Chainable modifier;
            long enterEffect;

            if (challengeVar) {
                targetContent = this.primaryContent;
            }
            else {
                targetContent = this.alternateContent;
            }

            ContentState state = this.contentState;

            if (!challengeVar) {

                // Only the alternate content gets the extra layer
                composer2.startReplaceGroup(-46262066);
                // The non-short-circuit | makes both changed checks run on every pass, instead of
                // the second being skipped when the first is true.
                boolean achoo = composer2.changedInstance(state) |  composer2.changed(this.animateContent);
                Object gov = composer2.rememberedValue();
                // The layer lambda is rebuilt only when the state or the animate flag changed, or
                // when nothing has been remembered yet.
                if ((achoo) || gov == Composer2.EMPTY) {
                    gov = new LayerLambda(3, state, this.animateContent);
                    composer2.updateRememberedValue(gov);
                }

                modifier = BoundsUtils.applyLayer(this.contentEffect, (ComposeLambda2) gov);
            } else {
                // Each branch opens a replace group with its own key, and the endGroup that
                // follows closes whichever group was opened.
                composer2.startReplaceGroup(-46343503);
                modifier = this.contentEffect;
            }

            composer2.endGroup(false);

            if (challengeVar || ((Boolean) this.contentOwner.active.getValue()).booleanValue()) {
                enterEffect = RenderDefaults.activeTint;
            } else {
                enterEffect = ContentRenderer.inactiveTint;
            }

            // The alternate entry gets the layered modifier and the primary entry gets the plain
            // one, while both share the same scope and state.
            ContentRenderer.render(targetContent, this.contentScope, modifier, enterEffect, state, composer2, 32768);

        } else {
            composer2.skipToGroupEnd();
        }

        return KotlinUnit.INSTANCE;
    }
}
