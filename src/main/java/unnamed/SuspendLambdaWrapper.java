package unnamed;

/**
 * Continuation state for CoroutineLauncher.launch. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls launch again with four nulls and this object.
 */
public final class SuspendLambdaWrapper extends BaseTask {
   public Object input;
   public Transformer state;
   public Object value;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label |= Integer.MIN_VALUE;
      return CoroutineLauncher.launch(null, null, null, null, this);
   }

   public SuspendLambdaWrapper(Continuation var1) {
      super(var1);
   }
}
