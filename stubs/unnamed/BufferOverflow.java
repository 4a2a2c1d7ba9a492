// Stand-in for kotlinx.coroutines.channels.BufferOverflow (renamed internal).
package unnamed;

public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
