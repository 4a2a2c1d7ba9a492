// Stand-in for the block that Jetpack Compose's snapshot-flow manager runs and watches (renamed internal function type): produces one value, reading snapshot state on the way.
package unnamed;

public interface Producer {
    Object produce();
}
