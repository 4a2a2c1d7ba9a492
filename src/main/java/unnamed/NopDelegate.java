/*
 * Delegate whose every table, lifecycle and schema callback rejects the call with
 * IllegalStateException, so it holds only the two strings and the number passed to the base
 * delegate. Each callback checks its connection first, so a null connection gives
 * NullPointerException instead.
 */
package unnamed;

public final class NopDelegate extends BaseDelegate {
    public NopDelegate(String str, int i, String str2) {
        super(str, i, str2);
    }

    @Override // unnamed.BaseDelegate
    public final void createTables(DbConnection connection) {
        connection.getClass();
        // Any path that reaches one of these callbacks fails, so real database work must never be
        // routed to this delegate.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void dropTables(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onCreate(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onOpen(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onPreMigrate(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final void onPostMigrate(DbConnection connection) {
        connection.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override // unnamed.BaseDelegate
    public final CheckResult validateSchema(DbConnection connection) {
        connection.getClass();
        // Schema validation throws too, so no CheckResult is ever produced.
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
