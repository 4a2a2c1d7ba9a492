/*
 * A three-argument composable step that remembers one FlowScope for the composition, turns the
 * resolver into a flow in that scope and chains an ActionElement onto it. The element is built
 * from the enter and exit actions, mode, tag and enabled flag stored at construction.
 */
package unnamed;

public final class ComposedTransitionContent implements TriFunction {
    public final Resolver resolver;
    public final boolean enabled;
    public final RoleValue mode;
    public final ColorList enterAction;
    public final String tag;
    public final ColorList exitAction;

    public ComposedTransitionContent(Resolver resolver, boolean z, RoleValue roleKind, ColorList kFunction, String str, ColorList kFunction2) {
        this.resolver = resolver;
        this.enabled = z;
        this.mode = roleKind;
        this.enterAction = kFunction;
        this.tag = str;
        this.exitAction = kFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Chainable then = (Chainable) obj;
        Composer2 composer = (Composer2) obj2;
        ((Number) obj3).intValue();
        // This key opens a replaceable group that endGroup closes before returning; the two must
        // stay paired.
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        Object obj4 = Composer2.EMPTY;
        // Composer2.EMPTY means nothing is remembered yet. The scope is created once and reused across
        // recompositions.
        if (remembered == obj4) {
            remembered = new FlowScope();
            composer.updateRememberedValue(remembered);
        }
        FlowScope scope = (FlowScope) remembered;
        Chainable flow = EventFlows.toFlow(scope, this.resolver);
        String str = this.tag;
        ColorList kFunction = this.exitAction;
        ColorList kFunction2 = this.enterAction;
        RoleValue roleKind = this.mode;
        boolean z = this.enabled;
        // The enter action goes before the exit action; the null and false slots are fixed here.
        ActionElement validation = new ActionElement(kFunction2, kFunction, null, scope, roleKind, str, false, z);
        Chainable result = flow.then(validation);
        composer.endGroup(false);
        return result;
    }
}
