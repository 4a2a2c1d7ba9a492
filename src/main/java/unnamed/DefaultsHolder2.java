/*
 * Holds one static CompositionLocal created from new ConverterFactory(21).
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final CompositionLocal defaultConfig = new CompositionLocal(0, new ConverterFactory(21));
}
