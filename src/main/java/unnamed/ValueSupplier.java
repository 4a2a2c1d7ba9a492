package unnamed;

/** Supplies a value when asked (a setting, a switch state). */
public interface ValueSupplier extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
