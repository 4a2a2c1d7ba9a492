/*
 * One shared SpecBase instance with no members of its own.
 */
package unnamed;

public final class DefaultSpec extends SpecBase {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
