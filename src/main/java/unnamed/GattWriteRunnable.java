/*
 * Runnable that performs one of three actions on a shared GattSession, chosen by kind. Kind 0
 * writes the session's pending buffer in chunks and then advances the authentication step counter,
 * which may send the next message. Kind 1 resumes the session if it is still connected. Any other
 * kind starts GATT service discovery and disconnects if that call fails. All progress state, such
 * as writeOffset, authStep and received, is read and changed on owner.
 */
package unnamed;

import java.util.Arrays;

import tk.gardetor.GattSession;

public final class GattWriteRunnable implements Runnable {
    public final GattSession owner;
    public final int kind;

    public GattWriteRunnable(GattSession session, int i) {
        kind = i;
        owner = session;
    }

    @Override
    public final void run() {
        switch(kind)
        {case 0:
                // send the pending data in 20-byte chunks, retrying a chunk while still connected
                owner.writeOffset = 0;
                for (; owner.writeOffset < owner.writeBuffer.length; ) {
                    // Each chunk is preceded by a 40 ms pause.
                    android.os.SystemClock.sleep(40L);

                    int s = owner.writeOffset;
                    owner.writeOffset += 20;

                    // The last chunk is clipped to the buffer end; for a 45-byte buffer the ranges
                    // are 0..20, 20..40 and 40..45.
                    if (owner.writeOffset > owner.writeBuffer.length) {
                        owner.writeOffset = owner.writeBuffer.length;
                    }

                    if (Logger.debugEnabled) {
                        HashUtils.logAppended(new StringBuilder("writenext until "), owner.writeOffset, "DexGattCallback");
                    }
                    byte[] band = Arrays.copyOfRange(owner.writeBuffer, s, owner.writeOffset);
                    // On a failed write the method returns if the session is disconnected;
                    // otherwise writeOffset goes back to s, so the same chunk is sent again on the
                    // next pass.
                    if (!owner.write(owner.gatt, 3, band)) {
                        if (owner.connected == false) return;
                        owner.writeOffset = s;
                    }
                }
                // For steps 1 and 2, the else branch sends the auth message for the current step
                // and then increments authStep. For any other step, authStep is incremented first
                // and the new value picks the follow-up; values without a case do nothing more.
                if (owner.authStep < 1 || owner.authStep >= 3) {
                    owner.authStep = owner.authStep + 1;
                    switch (owner.authStep) {
                        case 4:
                            owner.authenticated = true;
                            android.os.SystemClock.sleep(40L);
                            owner.onAuthDone();
                            break;
                        case 8:
                            android.os.SystemClock.sleep(40L);
                            owner.sendCommand(8);
                            break;
                        case 9:
                            android.os.SystemClock.sleep(40);
                            owner.authStep = 9;
                            if (Logger.debugEnabled) {
                                Logger.info("DexGattCallback", "sendkeychallenge");
                            }

                            // Step 9 clears the received count, allocates a 64-byte challenge
                            // buffer and sends 17 random bytes whose first byte is overwritten
                            // with 12.
                            owner.received = 0;
                            owner.challenge = new byte[64];
                            byte[] bands = new byte[17];
                            kotlin.random.Random.Default.nextBytes(bands);
                            bands[0] = 12;
                            owner.write(owner.gatt, 1, bands);
                            break;

                        case 10:
                            byte[] bands2 = {13, 0, 2};
                            // If the first write fails, the same three bytes are written once more
                            // after 2 ms, and the result of that second write is not checked.
                            if (!owner.write(owner.gatt, 1, bands2)) {
                                android.os.SystemClock.sleep(2L);
                                owner.write(owner.gatt, 1, bands2);
                                break;
                            }
                            break;
                    }
                } else {
                    owner.received = 0;
                    android.os.SystemClock.sleep(40L);
                    owner.sendAuthMessage(owner.gatt, owner.authStep++);
                }
                return;
            case 1:
                if(owner.connected) {
                    owner.resumeSession();
                }
                return;
            default:
                if (!owner.gatt.discoverServices()) {
                    Logger.error("DexGattCallback", "bonded(): bluetoothGatt.discoverServices()  failed");
                    owner.disconnect();
                }
                return;}
    }
}
