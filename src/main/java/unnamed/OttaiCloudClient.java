package unnamed;

import tk.gardetor.Applic;

/**
 * The Ottai cloud client (its /cgmAuth/verify, bind and unbind calls). Its requests, keys and hosts
 * are not in this project: verify, bindV3 and cloudUnbind answer "not available" (their callers wrap
 * the error as a Failure and log it), and keyA is not decrypted (no materials).
 */
public final class OttaiCloudClient {
    public static final OttaiCloudClient INSTANCE = new OttaiCloudClient();
    /** The outcome of the last bind request (its server message); null while no bind has answered. */
    public static volatile BindResult lastBindResult;

    private OttaiCloudClient() {
    }

    public AuthResult verify(Applic app, String deviceId, String secret, String token) {
        throw new UnsupportedOperationException("Ottai cloud verification not available");
    }

    /** Binds the sensor (serial keyHex) with its bind code; the device's record, its keyA still encrypted. */
    public DeviceResp bindV3(Applic app, String keyHex, String bindCode) {
        throw new UnsupportedOperationException("Ottai cloud bind not available");
    }

    /** The sensor's materials from the bind answer, keyA decrypted; null when it can't be decrypted (its cipher and key are not in this project). */
    public static SensorInfo2 decryptMaterials(Applic app, String keyHex, DeviceResp resp) {
        return null;
    }

    /** Releases the sensor's binding in the cloud; true when released. */
    public Boolean cloudUnbind(android.content.Context context, String serial) {
        throw new UnsupportedOperationException("Ottai cloud unbind not available");
    }
}
