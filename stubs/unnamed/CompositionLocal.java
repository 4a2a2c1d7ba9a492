// Stand-in for Jetpack Compose's CompositionLocal / ProvidableCompositionLocal (renamed internal): a key whose value composables read through Composer2.consume.
package unnamed;

public class CompositionLocal {
    /** Makes the default value: a () -> value lambda, or null for a local without default. */
    public final Object defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public CompositionLocal() {
        this(null);
    }

    /** kind 0: compositionLocalOf, 1: staticCompositionLocalOf; both are read the same way here. */
    public CompositionLocal(int kind, Object defaultFactory) {
        this(defaultFactory);
    }

    public Object getDefaultValue() {
        if (!hasDefault) {
            Object factory = defaultFactory;
            if (factory instanceof kotlin.jvm.functions.Function0) {
                defaultValue = ((kotlin.jvm.functions.Function0) factory).invoke();
            } else if (factory instanceof java.util.function.Supplier) {
                defaultValue = ((java.util.function.Supplier) factory).get();
            } else if (factory != null) {
                defaultValue = ComposableLambda2.invokeByName(factory, new Object[0]);
            }
            hasDefault = true;
        }
        return defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** The value where the composer now runs. */
    public Object current(Composer2 composer) {
        return composer.consume(this);
    }
}
