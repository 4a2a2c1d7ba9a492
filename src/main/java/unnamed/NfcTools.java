package unnamed;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import java.io.IOException;

/**
 * NFC-V (ISO 15693) steps of the Libre scan (NfcScanHelper): a command sent to the tag with
 * retries, and the timing log. Reading the sensor's memory, enabling its Bluetooth streaming and
 * reactivating it need the sensor library's commands and unlock codes, which are not in this
 * project: those steps answer "not available" (null or false), as Natives' NFC parts do.
 */
public final class NfcTools {
    private NfcTools() {
    }

    /** Sends command to the tag, trying up to tries times; the tag's answer, or null when every try failed. */
    public static byte[] runCommand(Tag tag, byte[] command, int tries) {
        NfcV nfcV = NfcV.get(tag);
        if (nfcV == null) {
            return null;
        }
        try {
            for (int attempt = 0; attempt < tries; attempt++) {
                try {
                    if (!nfcV.isConnected()) {
                        nfcV.connect();
                    }
                    return nfcV.transceive(command);
                } catch (IOException | RuntimeException error) {
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "command try " + (attempt + 1) + " failed: " + error);
                    }
                }
            }
            return null;
        } finally {
            try {
                nfcV.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Logs the current time under label, to time the steps of a scan. */
    public static void logTime(String label) {
        if (Logger.enabled) {
            Logger.debug("ScanNfcV", label + " " + System.currentTimeMillis());
        }
    }

    /** The sensor's memory; its read commands belong to the sensor library, so null (not available). */
    public static byte[] readTag(NfcV nfcV, byte[] id, byte[] info) {
        Logger.debug("ScanNfcV", "sensor memory read not available");
        return null;
    }

    /** Enabling Bluetooth streaming needs the sensor library's unlock: false (not available). */
    public static boolean enableStreaming(Tag tag, byte[] info) {
        Logger.debug("ScanNfcV", "enable streaming not available");
        return false;
    }

    /** Reactivating a sensor needs the sensor library's command: false (not available). */
    public static boolean reactivate(Tag tag, byte[] info, byte[] id) {
        Logger.debug("ScanNfcV", "reactivation not available");
        return false;
    }
}
