// Stand-in for AndroidX Lifecycle's factory of SavedStateHandlesVM (renamed internal): makes the ViewModel (ScopeModel) that keeps an owner's SavedStateHandles.
package unnamed;

public final class HandlesFactory implements ModelFactory {
    @Override
    public ScreenModel createModel(Class modelClass) {
        return new ScopeModel();
    }
}
