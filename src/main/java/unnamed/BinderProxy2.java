/*
 * Holds an IBinder and returns it from asBinder; it is null until assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 implements IResultReceiver {
   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
