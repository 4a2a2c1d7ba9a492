// Stand-in for a mutable boolean captured by a WorkManager constraint-tracking lambda (renamed internal): whether the network callback was registered.
package unnamed;

public final class BooleanBox {
    public volatile boolean value;
}
