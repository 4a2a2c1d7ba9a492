/*
 * Abstract PlaceholderSource base holding one static state, created once at class load.
 */
package unnamed;

public abstract class PlaceholderHolder implements PlaceholderSource {
    public static final State2 placeholderState = HelpUiUtils.createStateHolder(new StateInitializer(0));
}
