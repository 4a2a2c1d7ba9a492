/*
 * Holds one shared CompositionLocal built with a ConverterFactory.
 */
package unnamed;

public abstract class SharedDispatchers {
    public static final CompositionLocal DEFAULT_DISPATCHER = new CompositionLocal(1, new ConverterFactory(12));
}
