/*
 * Pairs a DurationHolder with the main thread's Looper; MAIN is a shared instance built at class
 * load from DurationHolder(0).
 */
package unnamed;

import android.os.Looper;

public final class MainDispatch {
   public final DurationHolder dispatcher;
   public final Looper mainLooper;
   public static final MainDispatch MAIN = new MainDispatch(new DurationHolder(0), Looper.getMainLooper());

   public MainDispatch(DurationHolder dispatcher, Looper mainLooper) {
      this.dispatcher = dispatcher;
      this.mainLooper = mainLooper;
   }
}
