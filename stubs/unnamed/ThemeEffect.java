// Stand-in for the start effect of an app root theme (renamed internal suspend lambda, run by LaunchedEffect): holds the shared theme state; what it loads is not stated, so it completes at once.
package unnamed;

public final class ThemeEffect implements Action {
    public final ThemeOptions options;
    public final Object completion;
    public final int kind;

    public ThemeEffect(ThemeOptions options, Object completion, int kind) {
        this.options = options;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return KotlinUnit.INSTANCE;
    }
}
