/*
 * Provides one shared instance of an OwnerBase subclass that adds no state or behavior of its own.
 */
package unnamed;

public final class DefaultOwner extends OwnerBase {
    public static final DefaultOwner INSTANCE = new DefaultOwner();
}
