// Stand-in for ConstraintLayout core's Barrier widget (renamed internal): the barrier's margin and whether gone widgets count.
package unnamed;

public class MarginSettings {
    public boolean allowsGoneWidget = true;
    public int margin;
}
