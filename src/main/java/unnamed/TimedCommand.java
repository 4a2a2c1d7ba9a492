/*
 * Holds a command's cancelled flag, its owner and a deadline in milliseconds.
 */
package unnamed;

public final class TimedCommand extends CommandBase {

    public boolean cancelled;
    public CommandOwner owner;
    public long deadlineMillis;

}
