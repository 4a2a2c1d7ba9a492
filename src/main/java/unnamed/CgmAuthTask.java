/*
 * On run, the task asks OttaiCloudClient.INSTANCE.verify to check the stored token for the device.
 * A thrown error becomes a Failure value, so control always reaches the caching step. Both
 * finishFlush calls share one CollectorState.
 */
package unnamed;

import tk.gardetor.Applic;

/** Runs the CGM authentication check and stores a usable result on the callback. */
public final class CgmAuthTask implements Runnable {
   public final OttaiGattCallback target;
   public final String token;
   public final Applic app;
   public final String deviceId;
   public final String secret;
   public final ComposeLambda2 callback;

   public CgmAuthTask(OttaiGattCallback target, String token, Applic app, String deviceId, String secret, ComposeLambda2 callback) {
      this.target = target;
      this.token = token;
      this.app = app;
      this.deviceId = deviceId;
      this.secret = secret;
      this.callback = callback;
   }

   @Override
   public final void run() {
      OttaiGattCallback target = this.target;
      String token = this.token;
      Applic app = this.app;
      String deviceId = this.deviceId;
      String secret = this.secret;
      ComposeLambda2 callback = this.callback;
      // This single CollectorState is passed to both finishFlush calls, so the call in finally
      // sees whatever the first call recorded.
      CollectorState collectorState = new CollectorState();
      try {
         Object result;
         try {
            result = OttaiCloudClient.INSTANCE.verify(app, deviceId, secret, token);
         } catch (Throwable failure) {
            // Wrapping the throwable keeps the failure in the result path: it is logged below and
            // yields a null authResult.
            result = new Failure(failure);
         }
         Throwable error = ResultUnwrap.exceptionOrNull(result);
         if (error != null) {
            Logger.debug("Ottai", "cgmAuth/verify failed: " + error.getMessage());
         }

         // A Failure maps to null, and finishFlush still receives that null.
         AuthResult authResult = (AuthResult) (result instanceof Failure ? null : result);
         // A result is cached only when both id and key are non-blank; a partial result is not
         // cached but is still handed to finishFlush.
         if (authResult != null && !StringUtils.isBlank(authResult.id) && !StringUtils.isBlank(authResult.key)) {
            target.cachedVerifyMaterial = authResult;
            // The token is stored with the material, so the cached pair always records which
            // challenge produced it.
            target.cachedVerifyChallenge = token;
         }

         OttaiGattCallback.finishFlush(collectorState, target, callback, authResult);
      } finally {
         // Runs even if an earlier step throws: flushPending is cleared under pendingLock, and
         // finishFlush is also called with a null result.
         synchronized (target.pendingLock) {
            target.flushPending = false;
         }
         OttaiGattCallback.finishFlush(collectorState, target, callback, null);
      }
   }
}
