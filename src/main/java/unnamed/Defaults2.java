package unnamed;

public abstract class Defaults2 {

   /**
    * A compile-time constant is inlined where it is used, so reading it does not run the static
    * block below.
    */
   public static final int DEFAULT_FLAG = 0;

   static {
      // Loading the class builds one ComposableLambda2; the instance is not kept here.
      TriAction action = TriAction.INSTANCE;
      new ComposableLambda2(-1092249270, action, false);
   }
}
