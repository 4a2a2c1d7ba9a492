// Stand-in for Play services' RemoteCall (renamed internal): a call made on a connected client, its result going to the second argument.
package unnamed;

public interface ValueEvaluator {
    void accept(Object client, Object result);
}
