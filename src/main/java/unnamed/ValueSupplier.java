package unnamed;

/** Supplies a value when asked (a setting, a switch state). */
public interface ValueSupplier {
    Object invoke();
}
