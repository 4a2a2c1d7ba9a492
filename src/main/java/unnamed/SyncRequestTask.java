/*
 * Builds a 9-byte sync request from a start time and sends it on the /sync2/req path, logging any
 * failure.
 */
package unnamed;

import java.nio.ByteBuffer;

import tk.gardetor.MessageSender;
import tk.gardetor.Natives;

public final class SyncRequestTask implements Runnable {
   public final boolean fullSync;

   public SyncRequestTask(boolean fullSync) {
      this.fullSync = fullSync;
   }

   @Override
   public final void run() {
      boolean fullSync = this.fullSync;
      Object outcome;
      try {
         long now = System.currentTimeMillis() / 1000L;
         // Default start: two weeks back, in seconds.
         long from = now - 1209600L;
         Object last;
         try {
            last = Natives.lastglucosetime();
         } catch (Throwable e) {
            last = new Failure(e);
         }

         Long fallback = 0L;
         // If the native call throws, lastTime is 0, so the two-week default stays.
         long lastTime = ((Number)(last instanceof Failure ? fallback : last)).longValue();
         // Without a full sync, start 15 minutes before the last known reading.
         if (!fullSync && lastTime > 0L) {
            // The start is kept between two weeks ago and now.
            from = GlucoseUiHelpers.coerceInRange(lastTime - 900L, from, now);
         }

         // Request: type byte 1 followed by the start time.
         ByteBuffer buffer = ByteBuffer.allocate(9);
         buffer.put((byte)1);
         buffer.putLong(from);
         MessageSender.Companion companion = MessageSender.Companion;
         byte[] request = buffer.array();
         companion.sendMessage("/sync2/req", request);
         if (Logger.enabled) {
            Logger.info("WearSync2", "requested sync from " + from);
         }

         outcome = KotlinUnit.INSTANCE;
      } catch (Throwable e) {
         outcome = new Failure(e);
      }

      // Any throwable from the block above ends up as a Failure and is logged here.
      Throwable error = ResultUnwrap.exceptionOrNull(outcome);
      if (error != null) {
         Logger.error("WearSync2", "requestSync", error);
      }
   }
}
