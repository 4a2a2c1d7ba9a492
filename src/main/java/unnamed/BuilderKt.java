package unnamed;

/**
 * A list row built from a source, picked by kind. Kind 0 is the header of the graph panel's list
 * (ListComposable): the text its label source gives.
 */
public final class BuilderKt implements TriFunction {
    public final int kind;
    public final ColorList labelSource;

    public BuilderKt(int kind, ColorList labelSource) {
        this.kind = kind;
        this.labelSource = labelSource;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.text(String.valueOf(this.labelSource.invoke()), null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131054);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
