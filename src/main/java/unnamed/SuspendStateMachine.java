/*
 * Holds the state of a suspended SuspendTask.execute call: saved values in the numbered fields,
 * the resume result and the label.
 */
package unnamed;

public final class SuspendStateMachine extends BaseTask {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public SuspendValue L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public Object result;
   public int label;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Stores the result and sets the top bit of label, then re-enters execute with only this
      // object, so the call's state must come from these fields.
      this.label |= Integer.MIN_VALUE;
      return SuspendTask.execute(null, null, null, null, null, null, this);
   }
}
