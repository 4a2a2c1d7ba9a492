// Stand-in for the command flow of kotlinx.coroutines' SharingStarted.Eagerly (renamed internal): START, once, and nothing after.
package unnamed;

public final class EagerStartCommand implements LazyHolderState {
    @Override
    public java.util.List<kotlinx.coroutines.flow.SharingCommand> commands() {
        return java.util.Collections.singletonList(kotlinx.coroutines.flow.SharingCommand.START);
    }
}
