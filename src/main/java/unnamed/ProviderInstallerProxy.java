/*
 * Client-side Binder proxy for a provider-installer module with two calls, initialize and
 * initializeRemote. Each writes the first interface, the fixed module name, the int argument and
 * the second interface in that order, transacts, and turns the reply's strong binder into a
 * ProviderInstallerApi before recycling the reply. The two calls differ only in the transaction
 * code, 2 or 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProviderInstallerProxy extends RemoteProxy {
    public final ProviderInstallerApi initialize(InterfaceFactory interfaceFactory, int i, InterfaceFactory interfaceFactory2) {
        Parcel request = obtainRequest();
        ParcelHelper.writeStrongInterface(request, interfaceFactory);
        request.writeString("com.google.android.gms.providerinstaller.dynamite");
        request.writeInt(i);
        ParcelHelper.writeStrongInterface(request, interfaceFactory2);
        // The argument order above must match the order the remote side reads; transaction code 2
        // selects this call.
        Parcel reply = transactForResult(request, 2);
        ProviderInstallerApi result = InterfaceFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ProviderInstallerApi initializeRemote(InterfaceFactory interfaceFactory, int i, InterfaceFactory interfaceFactory2) {
        Parcel request = obtainRequest();
        ParcelHelper.writeStrongInterface(request, interfaceFactory);
        request.writeString("com.google.android.gms.providerinstaller.dynamite");
        request.writeInt(i);
        ParcelHelper.writeStrongInterface(request, interfaceFactory2);
        // Same request layout as initialize, sent with transaction code 3.
        Parcel reply = transactForResult(request, 3);
        ProviderInstallerApi result = InterfaceFactory.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public ProviderInstallerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
