// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Resolver (renamed internal): starts the work that completes a future through its completer.
package unnamed;

public interface FutureResolver {
    /** Starts the work; what it returns is the future's tag, shown by its toString. */
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
