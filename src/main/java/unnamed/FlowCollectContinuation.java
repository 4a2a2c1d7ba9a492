package unnamed;

/**
 * Continuation state for a suspended ValueFlow collect. invokeSuspend stores the resumed result,
 * sets the sign bit of label while keeping its low bits, and calls collect again with this object.
 */
public final class FlowCollectContinuation extends BaseTask {
   public StateHolder stateHolder;
   public Object result;
   public int label;
   public final ValueFlow flow;

   public FlowCollectContinuation(ValueFlow flow, Continuation var2) {
      super(var2);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
