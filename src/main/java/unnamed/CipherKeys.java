/*
 * Holds one of two different sets of state, chosen by the constructor. The registry form keeps a
 * ClientRegistry in sessionKey and a ClientKey in salt; report posts an ExecuteTask to the
 * registry's handler, and notifyOwner looks up the listener for that key and delivers the
 * connection result. The serial form fills salt and keyBytes from a normalized serial string or
 * copies them from KeyMaterial. process then passes its input, a session byte key and keyBytes to
 * cfbEncrypt, and reset clears that key.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;

public final class CipherKeys implements ConnectionReportCallbacks {
    public Object sessionKey;
    public Object keyBytes;
    public Object sessionData;
    public boolean fromMaterial;
    public final Object identity;
    public final Object salt;

    public CipherKeys(ClientRegistry clientRegistry, GmsServiceClient gmsServiceClient, ClientKey clientKey) {
        Objects.requireNonNull(clientRegistry);
        this.sessionKey = clientRegistry;
        this.keyBytes = null;
        this.sessionData = null;
        this.fromMaterial = false;
        this.identity = gmsServiceClient;
        this.salt = clientKey;
    }

    public CipherKeys(String str, KeyMaterial keyMaterial) {
        try {
            str.getClass();
            this.identity = SerialCodeParser.normalizeSerial(str);
            this.fromMaterial = keyMaterial != null;
            byte[] saltDigest;
            if (keyMaterial != null) {
                byte[] saltSource = keyMaterial.saltSource;
                // Copying keeps later changes to KeyMaterial's arrays from reaching this object.
                saltDigest = Arrays.copyOf(saltSource, saltSource.length);
            } else {
                byte[] serialBytes = kotlin.text.StringsKt.encodeToByteArray((String) this.identity);
                int length = serialBytes.length;
                byte[] mixed = new byte[length];
                // Each serial byte is mixed as its unsigned value * 13 + 61 and truncated to a
                // byte, so 65 gives 906, stored as 138; the salt is the 16-byte MD5 digest of the
                // mixed bytes.
                for (int i = 0; i < length; i++) {
                    mixed[i] = (byte) (((serialBytes[i] & 255) * 13) + 61);
                }
                saltDigest = MessageDigest.getInstance("MD5").digest(mixed);
                saltDigest.getClass();
            }
            this.salt = saltDigest;
            byte[] keyDigest;
            if (keyMaterial != null) {
                byte[] keySource = keyMaterial.keySource;
                keyDigest = Arrays.copyOf(keySource, keySource.length);
            } else {
                String serial = (String) this.identity;
                serial.getClass();
                byte[] serialBytes = kotlin.text.StringsKt.encodeToByteArray(serial);
                int length = serialBytes.length;
                byte[] mixed = new byte[length];
                // The same scheme with * 17 + 19, giving a second digest from the same serial.
                for (int i = 0; i < length; i++) {
                    mixed[i] = (byte) (((serialBytes[i] & 255) * 17) + 19);
                }
                keyDigest = MessageDigest.getInstance("MD5").digest(mixed);
                keyDigest.getClass();
            }
            this.keyBytes = keyDigest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null until a byte-array session key is set; otherwise it passes input, that key and
     * keyBytes to CatalogFactory.cfbEncrypt.
     */
    public byte[] process(byte[] input) {
        byte[] key = (byte[]) this.sessionKey;
        if (key == null) {
            return null;
        }
        return CatalogFactory.cfbEncrypt(input, key, (byte[]) this.keyBytes);
    }

    public boolean hasKey() {
        return ((byte[]) this.sessionKey) != null;
    }

    /**
     * After reset, hasKey is false and process returns null until a new session key is assigned.
     */
    public void reset() {
        this.sessionData = null;
        this.sessionKey = null;
    }

    @Override
    public void report(ConnectionResult connectionOutcome) {
        ((ClientRegistry) this.sessionKey).handler.post(new ExecuteTask(14, this, connectionOutcome));
    }

    public void notifyOwner(ConnectionResult connectionOutcome) {
        ClientRegistry clientRegistry = (ClientRegistry) this.sessionKey;
        ClientListener clientListener = (ClientListener) clientRegistry.clients.get((ClientKey) this.salt);
        if (clientListener != null) {
            clientListener.deliver(connectionOutcome);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
