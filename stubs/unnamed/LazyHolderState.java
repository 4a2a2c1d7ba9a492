// Stand-in for a flow of kotlinx.coroutines' SharingCommand (renamed internal): what a sharing policy tells a shared flow to do.
package unnamed;

public interface LazyHolderState {
    /** The commands, in order. */
    java.util.List<kotlinx.coroutines.flow.SharingCommand> commands();
}
