/*
 * Declares a cancellable job: cancel with a cause, iterate, await, read the outcome, register a
 * handler, and complete it with a value.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface TaskJob extends SuspendFunction {
   TaskKey Default = TaskKey.INSTANCE;

   void cancel(CancellationException cause);

   ChannelIteratorImpl iterator();

   Object await(TypedNode node);

   Object getOutcome();

   Object registerHandler(ComposeLambda2 handler);

   /** Completes with value (CompletableDeferred.complete); false when already complete. */
   boolean complete(Object value);
}
