// Stand-in for Play services' SignInClientImpl (renamed internal): the client of the sign-in service (service id 44), with the sign-in options it was built with in a Bundle; Play services is not rebuilt, so nothing binds.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SignInClient extends GmsServiceClient {
    public final Bundle signInOptions;

    public SignInClient(Context context, Looper looper, ClientSettings settings, Bundle signInOptions, ConnectionCallbacks callbacks, FailureListener failedListener) {
        super(context, looper, 44, settings, callbacks, failedListener);
        this.signInOptions = signInOptions;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(getServiceDescriptor());
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public Bundle getGetServiceRequestExtraArgs() {
        return signInOptions;
    }
}
