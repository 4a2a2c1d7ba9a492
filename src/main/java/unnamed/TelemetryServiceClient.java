/*
 * Binds to the Google Play services client telemetry service through the GmsServiceClient base. It
 * supplies the service descriptor, the start action, the required features and the minimum service
 * version. createServiceInterface prefers an in-process implementation of the descriptor and
 * otherwise wraps the remote binder in a new TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends GmsServiceClient {

    public final TelemetryOptions clientSettings;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings callbackHub, TelemetryOptions settings, ConnectionCallbacks connectedListener, ConnectionCallbacks failedListener) {
        super(context, looper, 270, callbackHub, connectedListener, failedListener);
        clientSettings = settings;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface rather than an empty proxy.
        if (binder == null) {
            return null;
        }
        IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local interface of any other type falls through to a new remote proxy.
        if (ii instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) ii;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return Feature.CLIENT_TELEMETRY_FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // The settings are only null-checked, and the request always carries an empty bundle.
        clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
