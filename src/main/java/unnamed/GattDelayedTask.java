/*
 * Runnable posted later against a GATT connection: a kind of 0, 1 or 2 carries out a disconnect
 * that is still pending, and any other kind fetches authentication bytes from native code for the
 * connection's data pointer and sends them.
 */
package unnamed;

import tk.gardetor.Natives;

public final class GattDelayedTask implements Runnable {
    /**
     * Fixed at construction and only read by run to pick the branch.
     */
    public final int kind;
    public final tk.gardetor.SiGattConnection connection;

    public GattDelayedTask(tk.gardetor.SiGattConnection siGattConnection, int i) {
        this.kind = i;
        this.connection = siGattConnection;
    }

    // Kinds 0-2 disconnect if a disconnect is still pending; any other kind sends the authentication bytes.
    @Override
    public final void run() {
        int i = this.kind;
        tk.gardetor.SiGattConnection siGattConnection = this.connection;
        switch (i) {
            case 0:
                // The flag is checked when the task runs, so clearing pendingDisconnect after
                // posting turns this task into a no-op.
                if (siGattConnection.pendingDisconnect) {
                    Logger.debug("SiGattCallback", "1: postDelayed disconnect");
                    siGattConnection.disconnect();
                    // Cleared after disconnecting so another pending task of kind 0 to 2 on this
                    // connection does nothing.
                    siGattConnection.pendingDisconnect = false;
                    return;
                }
                return;
            case 1:
                if (siGattConnection.pendingDisconnect) {
                    Logger.debug("SiGattCallback", "2: postDelayed disconnect");
                    siGattConnection.disconnect();
                    siGattConnection.pendingDisconnect = false;
                    return;
                }
                return;
            case 2:
                if (siGattConnection.pendingDisconnect) {
                    Logger.debug("SiGattCallback", "3: postDelayed disconnect");
                    siGattConnection.disconnect();
                    siGattConnection.pendingDisconnect = false;
                    return;
                }
                return;
            default:
                byte[] siAuthBytes = Natives.siAuthBytes(siGattConnection.dataptr);
                // A null result sends nothing and the task ends quietly.
                if (siAuthBytes != null) {
                    siGattConnection.sendAuth(siAuthBytes);
                    return;
                }
                return;
        }
    }
}
