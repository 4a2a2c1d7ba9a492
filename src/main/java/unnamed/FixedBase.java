/*
 * Abstract base whose only constructor passes 0 to FlaggedPacket.
 */
package unnamed;

public abstract class FixedBase extends FlaggedPacket
{
    protected FixedBase() {
        super(0);
    }
}
