/*
 * Resource provider over the SqliteHelper held in source.target. close closes that helper, and
 * provide runs the action with a ConnectionLease built over the helper's writable database,
 * passing the task through and returning the action's result.
 */
package unnamed;

import java.io.IOException;

public final class StreamCloser implements ResourceProvider2 {
    public final FontRequestKey source;

    public StreamCloser(FontRequestKey source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        ((SqliteHelper) this.source.target).close();
    }

    @Override
    public final Object provide(boolean readOnly, Action action, BaseTask task) {
        SqliteHelper helper = (SqliteHelper) this.source.target;
        return action.invoke(new ConnectionLease(new PreparedStatementFactory(helper.writableDb())), task);
    }
}
