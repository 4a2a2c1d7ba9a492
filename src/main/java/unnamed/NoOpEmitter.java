/*
 * Shared flow collector that discards every emitted value and returns Kotlin's Unit at once.
 */
package unnamed;

public final class NoOpEmitter implements FlowCollector {
    public static final NoOpEmitter instance = new NoOpEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return KotlinUnit.INSTANCE;
    }
}
