/*
 * Holds one static CompositionLocal created from new ConverterFactory(0).
 */
package unnamed;

public abstract class DefaultsHolder22 {
    public static final CompositionLocal defaultStyle = new CompositionLocal(0, new ConverterFactory(0));
}
