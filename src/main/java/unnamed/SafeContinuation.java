/*
 * Lets a delegate continuation be resumed at most once, keeping the state in the volatile result
 * field, which starts as COROUTINE_SUSPENDED and is changed only by compareAndSet through
 * RESULT_UPDATER. getContext comes from the delegate, and copy returns the delegate when it is
 * Duplicable, otherwise null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, Duplicable {

   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      this.result = suspended;
   }

   @Override
   public final Duplicable copy() {
      Continuation delegate = this.delegate;
      Duplicable frame = null;
      if (delegate instanceof Duplicable) {
         frame = (Duplicable)delegate;
      }

      return frame;
   }

   @Override
   public final Transformer getContext() {
      return this.delegate.getContext();
   }

   // Stores the value while still undecided, otherwise resumes the delegate exactly once.
   @Override
   public final void resumeWith(Object value) {
      while(true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         // UNDECIDED: store the value in place of the marker and return without resuming the
         // delegate.
         if (current == undecided) {
            do {
               if (RESULT_UPDATER.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while(RESULT_UPDATER.get(this) == undecided);
         } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
               // Swapping to RESUMED before calling the delegate means a later call falls to the
               // else branch instead of resuming twice.
               if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, resumed)) {
                  this.delegate.resumeWith(value);
                  return;
               }
            } while(RESULT_UPDATER.get(this) == CoroutineSingletons.COROUTINE_SUSPENDED);
         } else {
            ArgumentUtils.throwIllegalState("Already resumed");
            return;
         }
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }
}
