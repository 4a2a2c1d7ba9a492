// Stand-in for the value a suspend state machine keeps across a suspension (renamed internal); callers only hold it.
package unnamed;

public interface SuspendValue {
}
