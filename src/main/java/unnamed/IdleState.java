/*
 * Shared singleton MqUtils subclass that prints itself as "Idle()".
 */
package unnamed;

public final class IdleState extends MqUtils {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public String toString() {
        return "Idle()";
    }
}
