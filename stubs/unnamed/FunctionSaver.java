// Stand-in for Jetpack Compose's Saver(save, restore) (renamed internal, SaverKt): a saver made of a save function and a restore function.
package unnamed;

public class FunctionSaver implements ValueSaver {
    /** save(scope, value): the savable form of value, or null. */
    public final Action save;
    /** restore(saved): the value back from its savable form (a ComposeLambda2). */
    public final ComposeLambda2 converter;

    public FunctionSaver(Action save, ComposeLambda2 restore) {
        this.save = save;
        this.converter = restore;
    }

    @Override
    public Object save(SaveableHolder scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object saved) {
        return converter.invoke(saved);
    }
}
