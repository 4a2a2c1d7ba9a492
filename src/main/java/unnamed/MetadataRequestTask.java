/*
 * Runnable that does one of two jobs on the BLE manager, chosen by variant. Variant 0 asks the
 * device once for its startup info, and only when neither the handled nor the requested flag is
 * set and the link is ready. Every other variant passes the manager and the reason to the static
 * dispatch method. The reason string labels log output.
 */
package unnamed;

public final class MetadataRequestTask implements Runnable {
    public final int variant;
    public final AiDexBleManager manager;
    public final String reason;

    public MetadataRequestTask(AiDexBleManager aiDexBleManager, String str, int variant) {
        this.variant = variant;
        this.manager = aiDexBleManager;
        this.reason = str;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                AiDexBleManager aiDexBleManager = this.manager;
                // For example, reason "connect" gives the label "streaming-metadata-connect",
                // which appears only in log messages.
                String source = "streaming-metadata-".concat(this.reason);
                if (!aiDexBleManager.startupInfoHandled && !aiDexBleManager.startupInfoRequested && aiDexBleManager.link.state.isReady()) {
                    // If the info is already known, the request is skipped and marked handled, so
                    // later runs stop at the first check.
                    if (aiDexBleManager.startupInfoKnown()) {
                        aiDexBleManager.startupInfoHandled = true;
                    } else {
                        // Command 0x10 requests the startup device info; it needs the session key.
                        byte[] request = aiDexBleManager.link.crypto.buildCommand(new int[0], 16);
                        // A null command means the session key is missing. The requested flag
                        // stays false, so a later run tries again.
                        if (request == null) {
                            StringHelpers.logJoined("maybeRequestStartupDeviceInfo(", source, "): session key not ready", "AiDexBleManager");
                        } else {
                            // The flag is set before enqueueing, so a run that arrives while this
                            // write is pending skips the request.
                            aiDexBleManager.startupInfoRequested = true;
                            Logger.info("AiDexBleManager", "Requesting startup device info (0x10, " + source + ")");
                            aiDexBleManager.enqueue(new WriteCommand(AiDexBleManager.DEVICE_INFO_REQUEST, request));
                        }
                    }
                }
                return;
            }
            default:
                AiDexBleManager.dispatch(this.manager, this.reason);
                return;
        }
    }
}
