/*
 * Exposes the shared ContextDefaults instance as the DEFAULT interface constant.
 */
package unnamed;

public interface ConstantsHolder {
    public static final ContextDefaults DEFAULT = ContextDefaults.INSTANCE;
}
