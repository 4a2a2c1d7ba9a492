/*
 * Unchecked runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class BleRuntimeException extends AndroidRuntimeException {
    public BleRuntimeException(String msg) {
        super(msg);
    }
}
