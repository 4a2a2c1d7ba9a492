package unnamed;

/**
 * Mutable record of an owner, an index, a retained flag and target and current lifecycle states,
 * plus counters and bounds the constructors leave at zero.
 */
public final class ComponentState {
   public int count;
   public int minIndex;
   public int maxIndex;
   public int capacity;
   public int index;
   public Labeled owner;
   public boolean retained;
   public LifecycleState targetState;
   public LifecycleState currentState;

   public ComponentState(int index, Labeled owner, int extra) {
      this.index = index;
      this.owner = owner;
      this.retained = true;
      // Both lifecycle states start at RESUMED; the no-argument constructor leaves them null and
      // retained false.
      this.currentState = this.targetState = LifecycleState.RESUMED;
   }

   public ComponentState(Labeled owner, int index) {
      this.index = index;
      this.owner = owner;
      this.retained = false;
      this.currentState = this.targetState = LifecycleState.RESUMED;
   }

   public ComponentState() {
   }
}
