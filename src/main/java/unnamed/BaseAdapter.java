/*
 * Abstract FlaggedPacket base whose constructor always passes zero to the superclass.
 */
package unnamed;

public abstract class BaseAdapter extends FlaggedPacket {
    protected BaseAdapter() {
        super(0);
    }
}
