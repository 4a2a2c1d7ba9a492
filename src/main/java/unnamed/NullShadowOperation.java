/*
 * A ShadowOperationBase subclass that adds nothing and keeps only the inherited behaviour.
 */
package unnamed;

public final class NullShadowOperation extends ShadowOperationBase {
}
