// Stand-in for Room's pooled connection (renamed internal): the database connection that one use of a connection pool is given, handed to the code that uses it.
package unnamed;

public final class ConnectionLease {
    public final DbConnection connection;

    public ConnectionLease(DbConnection connection) {
        this.connection = connection;
    }
}
