// Stand-in for the base of a queued command (renamed internal); TimedCommand adds its own state.
package unnamed;

public abstract class CommandBase {
}
