/*
 * Captures a work spec id and a timestamp and applies them to the invoke argument according to
 * kind. Kinds 0 to 2 pass both with an OutboundRecipient to OutboundApiSettings. Kind 3 writes
 * schedule_requested_at and any other kind writes last_enqueue_time, each on the workspec row with
 * that id. The two constructors differ only in parameter order and set the same fields.
 */
package unnamed;

import tk.gardetor.OutboundApiSettings;

public final class WorkSpecUpdate implements ComposeLambda2 {
    public final int kind;
    public final long timestamp;
    public final String workSpecId;

    public WorkSpecUpdate(String workSpecId, long timestamp, int kind) {
        this.kind = kind;
        this.workSpecId = workSpecId;
        this.timestamp = timestamp;
    }

    public WorkSpecUpdate(long timestamp, String workSpecId, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return OutboundApiSettings.mapRecipient(this.workSpecId, this.timestamp, (OutboundRecipient) argument);
            case 1:
                return OutboundApiSettings.patchRecipient(this.workSpecId, this.timestamp, (OutboundRecipient) argument);
            case 2:
                return OutboundApiSettings.refreshRecipient(this.workSpecId, this.timestamp, (OutboundRecipient) argument);
            case 3: {
                DbConnection db = (DbConnection) argument;
                long timestamp = this.timestamp;
                String workSpecId = this.workSpecId;
                db.getClass();
                // Parameters bind by position from 1: the timestamp fills the first placeholder
                // and the id the second.
                SqlStatement compileStatement = db.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                int changes;
                try {
                    compileStatement.bindLong(1, timestamp);
                    compileStatement.bindText(2, workSpecId);
                    compileStatement.step();
                    // The change count is read after step and before close; an id that matches no
                    // row gives 0.
                    changes = DbUtils.changeCount(db);
                } finally {
                    // Closing in finally releases the statement even if binding or stepping
                    // throws.
                    compileStatement.close();
                }
                return changes;
            }
            default: {
                DbConnection db = (DbConnection) argument;
                long timestamp = this.timestamp;
                String workSpecId = this.workSpecId;
                db.getClass();
                SqlStatement compileStatement = db.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    compileStatement.bindLong(1, timestamp);
                    compileStatement.bindText(2, workSpecId);
                    compileStatement.step();
                } finally {
                    compileStatement.close();
                }
                // Unlike kind 3, this update returns unit rather than a change count.
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
