// Stand-in for a Jetpack Compose modifier node holding a one-argument callback (renamed internal; FunctionNodeElement's node). Nothing is laid out here, so the callback is only held.
package unnamed;

public class CallbackNode extends BaseProvider {
    public ComposeLambda2 callback;
}
