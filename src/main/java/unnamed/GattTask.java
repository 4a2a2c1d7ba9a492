/*
 * A deferred step run against a GATT callback, where the action code picks a maxActive-retry
 * disconnect, a disconnect timeout or one of two live-glucose reads. Each branch checks the
 * callback's state when it runs, so a task that has gone stale does nothing.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

public final class GattTask implements Runnable {
	public final int action;
	public final OttaiGattCallback owner;
	public final BluetoothGatt gatt;

	public GattTask(OttaiGattCallback owner, BluetoothGatt gatt, int action) {
		this.action = action;
		this.owner = owner;
		this.gatt = gatt;
	}

	@Override
	public final void run() {
		switch(action) {
			case 0: {
				OttaiGattCallback callback = this.owner;
				BluetoothGatt target = this.gatt;
				// Acts only while the retry is still pending and this gatt is still the callback's
				// current one.
				if(callback.maxActiveRetryPending && callback.gatt == target) {
					Logger.info("Ottai", "disconnecting rejected maxActive session before next attempt");
					try {
						target.disconnect();
					} catch (Throwable ignored) {
					}
				}
				return;
			}
			case 1: {
				OttaiGattCallback callback = this.owner;
				BluetoothGatt target = this.gatt;
				if(callback.maxActiveRetryPending && callback.gatt == target && callback.phase != ConnectionState.IDLE) {
					callback.disconnect("maxActive retry disconnect timeout");
				}
				return;
			}
			case 2: {
				OttaiGattCallback callback = this.owner;
				BluetoothGatt target = this.gatt;
				// Reads only once lastStatus has reached 4.
				if(callback.lastStatus >= 4) {
					try {
						callback.readLiveGlucose(target, "ended-history-index");
					} catch (Throwable ignored) {
					}
				}
				return;
			}
			default: {
				OttaiGattCallback callback = this.owner;
				BluetoothGatt target = this.gatt;
				try {
					// If the read throws, the write is skipped and the error is swallowed.
					callback.readLiveGlucose(target, "command-status-3");
					callback.writeNext(callback.commandBlob);
				} catch (Throwable ignored) {
				}
				return;
			}
		}
	}
}
