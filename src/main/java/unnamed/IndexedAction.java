// Stand-in for a merged lambda class of Compose gestures and Glance (renamed internal): kind 0 is a tap that runs its ColorList; kind 4 makes a widget manager's data store.
package unnamed;

public final class IndexedAction implements ColorList, ComposeLambda2 {
    public final int kind;
    public final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 4 (target a WidgetProviderHolder): the app-widget manager's preferences store, one for the process. */
    @Override
    public Object invoke() {
        if (kind == 4) {
            return AppManagerDataStoreKt.getAppManagerDataStore(((WidgetProviderHolder) target).context);
        }
        throw new UnsupportedOperationException("IndexedAction kind " + kind + " takes an argument");
    }

    /** Kind 0 (target a ColorList): a tap at the given position runs the target. */
    @Override
    public Object invoke(Object position) {
        if (kind == 0) {
            ((ColorList) target).invoke();
            return KotlinUnit.INSTANCE;
        }
        throw new UnsupportedOperationException("IndexedAction kind " + kind + " takes no argument");
    }
}
