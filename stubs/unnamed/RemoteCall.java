// Stand-in for Play services' RemoteCall (renamed internal): the body of an API call, run against the connected client to complete a TaskSource.
package unnamed;

import android.os.RemoteException;

public final class RemoteCall {
    public interface Invoker {
        void accept(Object client, TaskSource source) throws RemoteException;
    }

    public final Invoker invoker;

    public RemoteCall(Invoker invoker) {
        this.invoker = invoker;
    }
}
