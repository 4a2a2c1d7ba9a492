// Stand-in for Jetpack Compose's placeholder onBack block of a back callback (renamed internal suspend lambda, arity and kind given): it stands until the handler's own block replaces it, and does nothing with the back events.
package unnamed;

public final class StateCell implements Action {
    public final int arity;
    public final Object completion;
    public final int kind;

    public StateCell(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object events, Object continuation) {
        return KotlinUnit.INSTANCE;
    }
}
