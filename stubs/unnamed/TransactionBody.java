// Stand-in for AndroidX Room's transaction block (renamed internal; the block a flow query runs inside a read transaction): passed through to the database's transaction runners, which invoke it with the connection and the continuation.
package unnamed;

public interface TransactionBody extends Action {
}
