/*
 * A binder proxy type for the telemetry service; every constructor argument goes unchanged to
 * RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class TelemetryServiceProxy extends RemoteProxy {
   public TelemetryServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
