/*
 * Shared marker object, used through INSTANCE, that is returned where a call has no meaningful
 * result and prints as kotlin.Unit.
 */
package unnamed;

public final class KotlinUnit {

    public static final KotlinUnit INSTANCE = new KotlinUnit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
