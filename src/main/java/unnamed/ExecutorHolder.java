/*
 * Exposes one CompositionLocal, created once when the class loads.
 */
package unnamed;

public abstract class ExecutorHolder {

    public static final CompositionLocal executor = new CompositionLocal(1, new ConverterFactory(8));

}
