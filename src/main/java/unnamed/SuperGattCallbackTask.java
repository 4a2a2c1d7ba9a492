/*
 * Runnable that asks a SuperGattCallback to retry processing with the stored times and value,
 * passing the count increased by one. Both mode branches make the same retryProcessing call.
 */
package unnamed;

import tk.gardetor.SuperGattCallback;

public final class SuperGattCallbackTask implements Runnable {
   public final int mode;
   public final SuperGattCallback callback;
   public final long time1;
   public final long time2;
   public final int index;
   public final float value;

   /**
    * The parameter order differs from the field order: mode comes last, and cnt and glucose are
    * stored as index and value.
    */
   public SuperGattCallbackTask(SuperGattCallback callback, long time1, long time2, int cnt, float glucose, int mode) {
      this.mode = mode;
      this.callback = callback;
      this.time1 = time1;
      this.time2 = time2;
      this.index = cnt;
      this.value = glucose;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            if (SuperGattCallback.debug) {

            }

            // The count moves forward on each retry; a task built with cnt 2 retries with 3.
            this.callback.retryProcessing(this.time1, this.time2, this.index + 1, this.value);
            return;
         default:
            if (SuperGattCallback.debug) {

            }

            this.callback.retryProcessing(this.time1, this.time2, this.index + 1, this.value);
      }
   }
}
