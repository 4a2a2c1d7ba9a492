// Stand-in for a Wear Compose Material semantics block (renamed internal lambda, picked by kind): kind 27 is the switch's Modifier.semantics { role = Role.Switch }.
package unnamed;

public final class PresetLambda implements ComposeLambda2 {
    public final int kind;

    public PresetLambda(int kind) {
        this.kind = kind;
    }

    /** Sets the semantics on the receiver the block runs with. */
    @Override
    public Object invoke(Object receiver) {
        if (kind != 27) {
            throw new IllegalStateException("No semantics block of kind " + kind);
        }
        ((ResultCallback3) receiver).onResult(SemanticsProps.ROLE, new RoleValue(2));
        return KotlinUnit.INSTANCE;
    }
}
