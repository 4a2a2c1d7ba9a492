package unnamed;

/**
 * Posted on the Ottai driver's handler once a live reading was mirrored into the native store
 * (kind 17): the address the reading came from is kept as the sensor's address.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final OttaiGattCallback owner;
    public final String address;

    public IndexedRunnable(int kind, OttaiGattCallback owner, String address) {
        this.kind = kind;
        this.owner = owner;
        this.address = address;
    }

    @Override
    public void run() {
        owner.rememberAddress(address);
    }
}
