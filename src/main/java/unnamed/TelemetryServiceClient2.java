/*
 * Configures the generic service client base class to bind to the Google Play services client
 * notification telemetry service. The base class gets the interface descriptor, the intent action
 * used to start the service, the feature list, a minimum APK version and a Play services
 * requirement from the overrides. createServiceInterface turns the binder the base class receives
 * into a TelemetryServiceProxy. The constructor passes all arguments through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient2 extends GmsServiceClient {

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      // A null binder yields a null interface instead of an exception.
      if (binder == null) {
         return null;
      } else {
         // This literal must stay equal to getServiceDescriptor's value, because the lookup by
         // this string and the new proxy built from that descriptor have to name the same
         // interface.
         IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
         String descriptor;
         // An in-process object that is already a TelemetryServiceProxy is reused. Otherwise a new
         // proxy wraps the binder with code 0.
         if (local instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy)local;
         } else {
            descriptor = this.getServiceDescriptor();
            return new TelemetryServiceProxy(binder, descriptor, 0);
         }
      }
   }

   @Override
   public final Feature[] getApiFeatures() {
      return Feature.CLIENT_TELEMETRY_FEATURES;
   }

   @Override
   public final int getMinApkVersion() {
      // This fixed value is reported to the base class as the minimum APK version.
      return 253600000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.notification.service.START";
   }

   @Override
   public final boolean requiresGooglePlayServices() {
      return true;
   }

   public TelemetryServiceClient2(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionListener, FailureListener failedListener) {
      super(context, looper, serviceId, settings, connectionListener, failedListener);
   }
}
