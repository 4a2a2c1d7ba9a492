// Stand-in for Jetpack Compose's DelegatingNode (renamed internal): a Modifier.Node that delegates to a chain of other nodes; DelegateNode is the working class, this holds the chain's head so callers can walk it.
package unnamed;

public abstract class DelegatingNode extends BaseProvider {
    /** First node of the delegate chain (linked through child). */
    public BaseProvider delegate;
}
